package app.wrapper;

import inject.ValueProvider;

/** Makes a value on each call to get(); the same contract as the providers it is made from. */
public interface ValueFactory extends ValueProvider {
}
