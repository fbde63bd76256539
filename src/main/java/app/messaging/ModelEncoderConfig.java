/*
 * Pairs record classes with their encoder singletons and also serves as a payload transform.
 * registerEncoders passes every class–encoder pair to the given registry in one pass, reading no
 * state of this object, so any instance of any mode registers the same table. initInstance lazily
 * creates a shared mode-0 instance, and PASSTHROUGH is a ready-made mode-1 instance. apply casts
 * the payload to byte[] and returns it, with the same outcome for every mode.
 */
package app.messaging;

public final class ModelEncoderConfig implements transform.PayloadTransform {
    /**
     * Stays null until initInstance first runs, so readers must call initInstance beforehand.
     */
    public static ModelEncoderConfig instance;
    /**
     * Built during class initialization with mode 1; apply gives it the same result as any other
     * mode.
     */
    public static final ModelEncoderConfig PASSTHROUGH = new ModelEncoderConfig(1);
    /**
     * Only apply reads this, and every branch there returns the same cast, so mode changes no
     * output; registerEncoders ignores it.
     */
    public final int mode;

    public ModelEncoderConfig(int mode) {
        this.mode = mode;
    }

    // Registers the encoder for each record type.
    public void registerEncoders(config.EncoderRegistry registry) {
        // Each line reads a static INSTANCE field, which loads and initializes that encoder class
        // on its first use. So the first call of this method also runs the static setup of every
        // encoder listed. Every pairing goes straight to registry.register with no checks here, so
        // the handling of a repeated key is up to the registry.
        registry.register(AcornRecord.class, AcornRecordEncoder.INSTANCE);
        registry.register(ScanOptions.class, ScanOptionsEncoder.INSTANCE);
        registry.register(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        registry.register(AmberRecord.class, AmberRecordEncoder.INSTANCE);
        registry.register(AnvilRecord.class, AnvilRecordEncoder.INSTANCE);
        registry.register(AspenRecord.class, AspenRecordEncoder.INSTANCE);
        registry.register(AsterRecord.class, AsterRecordEncoder.INSTANCE);
        registry.register(BadgerRecord.class, BadgerRecordEncoder.INSTANCE);
        registry.register(SyncState.class, SyncStateEncoder.INSTANCE);
        registry.register(BasaltRecord.class, TwoFieldEncoderRegistrarA.INSTANCE);
        registry.register(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        registry.register(BisonRecord.class, BisonRecordEncoder.INSTANCE);
        registry.register(ListenerBase.class, ListenerBaseEncoder.INSTANCE);
        registry.register(HandlerBase.class, HandlerBaseEncoder.INSTANCE);
        registry.register(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        // Reading TypeRegistrarD.INSTANCE runs its static block on first use, which builds
        // property maps for tags 1 to 6 and discards them. Its encode never returns normally: a
        // null value ends in NullPointerException (ClassCastException if the context is not an
        // ObjectEncoder), and any other value ends in ClassCastException.
        registry.register(BrookRecord.class, TypeRegistrarD.INSTANCE);
        registry.register(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        registry.register(CinderRecord.class, CinderRecordEncoder.INSTANCE);
        registry.register(CloverRecord.class, CloverRecordEncoder.INSTANCE);
        registry.register(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        registry.register(CometRecord.class, CometRecordEncoder.INSTANCE);
        registry.register(KeyWrapper.class, KeyWrapperEncoder.INSTANCE);
        registry.register(ConfigHolder.class, ConfigHolderEncoder.INSTANCE);
        registry.register(BaseSchemaB.class, BaseSchemaBEncoder.INSTANCE);
        registry.register(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        registry.register(CypressRecord.class, CypressRecordEncoder.INSTANCE);
        registry.register(BaseSchemaG.class, BaseSchemaGEncoder.INSTANCE);
        registry.register(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        registry.register(CacheKeyBase.class, CacheKeyBaseEncoder.INSTANCE);
        registry.register(EventSourceBase.class, EventSourceBaseEncoder.INSTANCE);
        registry.register(ChannelBase.class, ChannelBaseEncoder.INSTANCE);
        registry.register(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        registry.register(EmberRecord.class, EmberRecordEncoder.INSTANCE);
        registry.register(BaseHandlerB.class, BaseHandlerBEncoder.INSTANCE);
        registry.register(BaseHandlerF.class, BaseHandlerFEncoder.INSTANCE);
        registry.register(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        registry.register(AbstractRequestBase.class, ErrorEncoder.INSTANCE);
        registry.register(StorageRecord.class, StorageEncoder.INSTANCE);
        registry.register(FennelRecord.class, FourFieldEncoderRegistrarA.INSTANCE);
        registry.register(UserRecord.class, UserEncoder.INSTANCE);
        registry.register(FernRecord.class, FernRecordEncoder.INSTANCE);
        registry.register(FjordRecord.class, TwoFieldEncoderRegistrarC.INSTANCE);
        registry.register(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        registry.register(OctaEvent.class, OctaEventEncoder.INSTANCE);
        registry.register(BaseSchemaI.class, BaseSchemaIEncoder.INSTANCE);
        registry.register(GarnetRecord.class, ThreeFieldEncoderRegistrarB.INSTANCE);
        registry.register(GlacierRecord.class, GlacierRecordEncoder.INSTANCE);
        registry.register(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        registry.register(TripleEvent.class, TripleEventEncoder.INSTANCE);
        // Reading TypeRegistrarC.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 to 3. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(HarborRecord.class, TypeRegistrarC.INSTANCE);
        registry.register(HazelRecord.class, ThreeFieldEncoderRegistrarE.INSTANCE);
        registry.register(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        registry.register(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
        registry.register(IndigoRecord.class, IndigoRecordEncoder.INSTANCE);
        registry.register(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        registry.register(IvoryRecord.class, IvoryRecordEncoder.INSTANCE);
        registry.register(ProbeRecord.class, ProbeEncoder.INSTANCE);
        registry.register(JadeRecord.class, JadeRecordEncoder.INSTANCE);
        registry.register(JasperRecord.class, JasperRecordEncoder.INSTANCE);
        registry.register(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        registry.register(SessionRecord.class, SessionEncoder.INSTANCE);
        registry.register(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        registry.register(LagoonRecord.class, LagoonRecordEncoder.INSTANCE);
        registry.register(LarchRecord.class, LarchRecordEncoder.INSTANCE);
        registry.register(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        registry.register(LichenRecord.class, LichenRecordEncoder.INSTANCE);
        registry.register(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        registry.register(LynxRecord.class, LynxRecordEncoder.INSTANCE);
        registry.register(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
        registry.register(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        registry.register(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
        registry.register(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        // Reading TypeRegistrarB.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 to 3. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(MesaRecord.class, TypeRegistrarB.INSTANCE);
        registry.register(MicaRecord.class, MicaRecordEncoder.INSTANCE);
        registry.register(MistralRecord.class, MistralRecordEncoder.INSTANCE);
        registry.register(MossRecord.class, MossRecordEncoder.INSTANCE);
        registry.register(NectarRecord.class, NectarRecordEncoder.INSTANCE);
        registry.register(NettleRecord.class, NettleRecordEncoder.INSTANCE);
        registry.register(NimbusRecord.class, NimbusRecordEncoder.INSTANCE);
        registry.register(OakRecord.class, OakRecordEncoder.INSTANCE);
        registry.register(ObsidianRecord.class, ObsidianRecordEncoder.INSTANCE);
        // AbstractRecordC is an empty abstract class, so this key is never the exact runtime class
        // of any object; only instances of subclasses are of this type.
        registry.register(AbstractRecordC.class, ConfigEncoder.INSTANCE);
        registry.register(OcelotRecord.class, OcelotRecordEncoder.INSTANCE);
        registry.register(OnyxRecord.class, OnyxRecordEncoder.INSTANCE);
        registry.register(OpalRecord.class, OpalRecordEncoder.INSTANCE);
        // Reading TypeRegistrarG.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 to 7. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(OrchidRecord.class, TypeRegistrarG.INSTANCE);
        registry.register(OspreyRecord.class, ThreeFieldEncoderRegistrarG.INSTANCE);
        registry.register(OtterRecord.class, OtterRecordEncoder.INSTANCE);
        registry.register(PebbleRecord.class, PebbleRecordEncoder.INSTANCE);
        registry.register(DualEvent.class, DualEventEncoder.INSTANCE);
        registry.register(PineRecord.class, ThreeFieldEncoderRegistrarD.INSTANCE);
        registry.register(PloverRecord.class, PairRegistrar.INSTANCE);
        registry.register(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        registry.register(PrairieRecord.class, PrairieRecordEncoder.INSTANCE);
        registry.register(SettingRecord.class, SettingEncoder.INSTANCE);
        registry.register(QuartzRecord.class, SextupleFieldEncoder.INSTANCE);
        registry.register(QuillRecord.class, QuillRecordEncoder.INSTANCE);
        registry.register(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        registry.register(ReedRecord.class, ReedRecordEncoder.INSTANCE);
        registry.register(ProtoBase.class, ProtoBaseEncoder.INSTANCE);
        registry.register(RidgeRecord.class, ConverterRegistrarE.INSTANCE);
        registry.register(RobinRecord.class, RobinRecordEncoder.INSTANCE);
        registry.register(RowanRecord.class, RowanRecordEncoder.INSTANCE);
        // Reading TypeRegistrarE.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 and 2. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(SaffronRecord.class, TypeRegistrarE.INSTANCE);
        registry.register(SageRecord.class, TwoFieldEncoderRegistrarB.INSTANCE);
        // Reading TypeRegistrarA.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 to 7. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(SequoiaRecord.class, TypeRegistrarA.INSTANCE);
        registry.register(ShaleRecord.class, ShaleRecordEncoder.INSTANCE);
        registry.register(BaseSchemaD.class, BaseSchemaDEncoder.INSTANCE);
        registry.register(SierraRecord.class, PairIntEncoder.INSTANCE);
        registry.register(BaseSchemaE.class, BaseSchemaEEncoder.INSTANCE);
        registry.register(SlateRecord.class, SlateRecordEncoder.INSTANCE);
        registry.register(SorrelRecord.class, SorrelRecordEncoder.INSTANCE);
        registry.register(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
        registry.register(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
        registry.register(SwallowRecord.class, SwallowRecordEncoder.INSTANCE);
        registry.register(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
        registry.register(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.register(TraceRecord.class, TraceEncoder.INSTANCE);
        registry.register(BaseHandlerA.class, BaseHandlerAEncoder.INSTANCE);
        registry.register(TamarackRecord.class, TamarackRecordEncoder.INSTANCE);
        registry.register(BaseHandlerE.class, BaseHandlerEEncoder.INSTANCE);
        registry.register(TealRecord.class, TealRecordEncoder.INSTANCE);
        registry.register(ThistleRecord.class, ConverterRegistrarC.INSTANCE);
        registry.register(ThymeRecord.class, ThymeRecordEncoder.INSTANCE);
        registry.register(TopazRecord.class, TopazRecordEncoder.INSTANCE);
        registry.register(RetryPolicyBase.class, RetryPolicyBaseEncoder.INSTANCE);
        registry.register(TundraRecord.class, ConverterRegistrarA.INSTANCE);
        registry.register(ResultBase.class, ConverterRegistrarJ.INSTANCE);
        registry.register(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        registry.register(UmberRecord.class, UmberRecordEncoder.INSTANCE);
        registry.register(VerbenaRecord.class, VerbenaRecordEncoder.INSTANCE);
        registry.register(VireoRecord.class, VireoRecordEncoder.INSTANCE);
        registry.register(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        registry.register(WillowRecord.class, ThreeFieldEncoderRegistrarA.INSTANCE);
        registry.register(WrenRecord.class, FourFieldEncoderRegistrarB.INSTANCE);
        registry.register(YarrowRecord.class, YarrowRecordEncoder.INSTANCE);
        registry.register(YewRecord.class, YewRecordEncoder.INSTANCE);
        registry.register(ZephyrRecord.class, ZephyrRecordEncoder.INSTANCE);
        registry.register(AbstractSessionBase.class, AbstractSessionBaseEncoder.INSTANCE);
        registry.register(MessageBase.class, MessageBaseEncoder.INSTANCE);
        registry.register(ZinniaRecord.class, TripleFieldEncoder.INSTANCE);
        registry.register(AgateRecord.class, TripleBoolEncoder.INSTANCE);
        registry.register(AlmondRecord.class, AlmondRecordEncoder.INSTANCE);
        registry.register(AntlerRecord.class, AntlerRecordEncoder.INSTANCE);
        registry.register(ApricotRecord.class, ApricotRecordEncoder.INSTANCE);
        registry.register(AzaleaRecord.class, AzaleaRecordEncoder.INSTANCE);
        registry.register(BarleyRecord.class, BarleyRecordEncoder.INSTANCE);
        registry.register(BaseSchemaA.class, BaseSchemaAEncoder.INSTANCE);
        registry.register(BerylRecord.class, BerylRecordEncoder.INSTANCE);
        // AbstractRecordA is an empty abstract class, so this key is never the exact runtime class
        // of any object; only instances of subclasses are of this type.
        registry.register(AbstractRecordA.class, AbstractRecordAEncoder.INSTANCE);
        registry.register(BluebellRecord.class, BluebellRecordEncoder.INSTANCE);
        registry.register(BoulderRecord.class, BoulderRecordEncoder.INSTANCE);
        registry.register(BuckeyeRecord.class, SingleRegistrar.INSTANCE);
        registry.register(CanyonRecord.class, CanyonRecordEncoder.INSTANCE);
        registry.register(CardinalRecord.class, ThreeFieldEncoderRegistrarC.INSTANCE);
        // Reading TypeRegistrarF.INSTANCE runs its static block on first use, building and
        // discarding property maps for tags 1 to 3. Its encode throws on every call:
        // NullPointerException for a null value with an ObjectEncoder context, otherwise
        // ClassCastException.
        registry.register(CaribouRecord.class, TypeRegistrarF.INSTANCE);
        registry.register(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
        registry.register(CicadaRecord.class, CicadaRecordEncoder.INSTANCE);
        registry.register(CitrineRecord.class, CitrineRecordEncoder.INSTANCE);
        registry.register(CondorRecord.class, CondorRecordEncoder.INSTANCE);
        registry.register(CormorantRecord.class, CormorantRecordEncoder.INSTANCE);
        registry.register(CottonRecord.class, ConverterRegistrarF.INSTANCE);
        registry.register(CraneRecord.class, CraneRecordEncoder.INSTANCE);
        registry.register(CrocusRecord.class, CrocusRecordEncoder.INSTANCE);
        registry.register(BaseSchemaC.class, BaseSchemaCEncoder.INSTANCE);
        registry.register(BaseSchemaH.class, BaseSchemaHEncoder.INSTANCE);
        registry.register(DaisyRecord.class, DaisyRecordEncoder.INSTANCE);
        registry.register(DolphinRecord.class, DolphinRecordEncoder.INSTANCE);
        registry.register(DriftwoodRecord.class, DriftwoodRecordEncoder.INSTANCE);
        registry.register(BaseRecord.class, BaseRecordEncoder.INSTANCE);
        registry.register(EgretRecord.class, EgretRecordEncoder.INSTANCE);
        registry.register(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        registry.register(EmeraldRecord.class, EmeraldRecordEncoder.INSTANCE);
        registry.register(CacheEntryBase.class, CacheEntryBaseEncoder.INSTANCE);
        registry.register(AbstractClientBase.class, AbstractClientBaseEncoder.INSTANCE);
        registry.register(ModelBase.class, ModelBaseEncoder.INSTANCE);
        registry.register(BaseDescriptor.class, BaseDescriptorEncoder.INSTANCE);
        registry.register(BaseHandlerD.class, BaseHandlerDEncoder.INSTANCE);
        registry.register(FinchRecord.class, FinchRecordEncoder.INSTANCE);
        registry.register(FoxgloveRecord.class, FoxgloveRecordEncoder.INSTANCE);
        registry.register(GannetRecord.class, GannetRecordEncoder.INSTANCE);
        registry.register(PendingOp.class, PendingOpEncoder.INSTANCE);
        registry.register(GazelleRecord.class, GazelleRecordEncoder.INSTANCE);
        registry.register(SchemaBase.class, SchemaBaseEncoder.INSTANCE);
        registry.register(GingerRecord.class, GingerRecordEncoder.INSTANCE);
        registry.register(GullRecord.class, GullRecordEncoder.INSTANCE);
        registry.register(HawthornRecord.class, HawthornRecordEncoder.INSTANCE);
        registry.register(HeatherRecord.class, HeatherRecordEncoder.INSTANCE);
        registry.register(HemlockRecord.class, HemlockRecordEncoder.INSTANCE);
        registry.register(IbisRecord.class, FullRegistrar.INSTANCE);
        registry.register(JackalRecord.class, JackalRecordEncoder.INSTANCE);
        // AbstractRecordB is an empty abstract class, so this key is never the exact runtime class
        // of any object; only instances of subclasses are of this type.
        registry.register(AbstractRecordB.class, ConverterRegistrarI.INSTANCE);
        registry.register(SystemRecord.class, SystemEncoder.INSTANCE);
        registry.register(JayRecord.class, JayRecordEncoder.INSTANCE);
        registry.register(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        registry.register(BaseHandlerC.class, BaseHandlerCEncoder.INSTANCE);
        registry.register(KingfisherRecord.class, KingfisherRecordEncoder.INSTANCE);
        registry.register(LarkRecord.class, LarkRecordEncoder.INSTANCE);
        registry.register(MetricRecord.class, MetricEncoder.INSTANCE);
        registry.register(LavenderRecord.class, ElevenFieldEncoder.INSTANCE);
    }

    /**
     * The class lock makes concurrent first calls build only one instance. Any later call leaves
     * the existing instance in place, even one of another mode assigned through the public field.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new ModelEncoderConfig(0);
        }
    }

    // Hands the payload on unchanged as a byte array.
    @Override
    public Object apply(Object payload) {
        // Case 2 and the default cast the same way, so mode 0 of the shared instance, mode 1 of
        // PASSTHROUGH and any other mode all give the same result.
        switch (mode) {
            case 2:
                // A null payload passes through as null, and any object that is not a byte[]
                // throws ClassCastException here.
                return (byte[]) payload;
            default:
                // This branch handles modes 0, 1 and every value but 2, with the same cast and the
                // same ClassCastException for a non-byte[] payload.
                return (byte[]) payload;
        }
    }
}
