// Stand-in for Play Core's StateUpdatedListener: told of each new state.
package app.broadcast;

public interface StateListener<StateT> {
    void onStateChanged(StateT state);
}
