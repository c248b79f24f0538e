package iq.almanasa.android.generated.callback;

/**
 * A callback that can be used when a click event happens from a view. It forwards the click
 * together with its callback id to a {@link Listener}.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    // The listener that is called when onClick is triggered
    public final Listener listener;
    // An id that helps the "listener" identify where this click event happened
    public final int callbackId;

    /**
     * The id comes back unchanged on each click, so one Listener can serve many views and tell
     * them apart.
     */
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    /**
     * Simple listener interface that passes the callbackId through, and the View that was clicked.
     */
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    @Override
    public void onClick(android.view.View view) {
        // There is no null check here, so a null listener throws on the first click.
        listener._internalCallbackOnClick(callbackId, view);
    }
}
