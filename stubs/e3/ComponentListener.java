// Stands in for a minified player component listener of its player.
package e3;

public final class ComponentListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
