/*
 * Base fragment that turns messages from its view model into calls on the host's message
 * displayer. onAttach keeps the host context as the displayer when it implements MessageDisplayer,
 * and onCreate subscribes to the view model's SingleLiveEvent. Because onCreate reads the view
 * model, a subclass must call setViewModel before super.onCreate runs. Each delivered level is
 * paired with the event's current payload: INFO shows a non-persistent message, while WARNING and
 * ERROR both go to showError.
 */
package com.eldavia.celebs.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.eldavia.celebs.livedata.SingleLiveEvent;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment {

    public interface MessageDisplayer {

        void displayMessage(String message, boolean isPersistent);

        void showError(String message);

        /**
         * Helper that fills in the persistence flag. Bit 2 of mask replaces isPersistent with
         * false, so mask 2 with true still shows a non-persistent message. A non-null superCall
         * always throws.
         */
        final class MessageDisplayerDefaults {
            public static void displayMessage$default(MessageDisplayer displayer, String message,
                    boolean isPersistent, int mask, Object superCall) {
                if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: displayMessage");
                } else {
                    if ((mask & 2) != 0) {
                        isPersistent = false;
                    }

                    displayer.displayMessage(message, isPersistent);
                }
            }
        }
    }

    protected MessageDisplayer messageDisplayListener;
    protected T vm;

    protected final void setViewModel(T viewModel) {
        this.vm = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is tied to this fragment's lifecycle, and SingleLiveEvent's pending flag
        // filters repeated deliveries of one event.
        this.getViewModel().getMessageEvent().observe(this, new Observer<MessageLevel>() {
            @Override
            public final void onChanged(MessageLevel level) {
                SingleLiveEvent<MessageLevel> messageEvent = BaseFragment.this.getViewModel()
                        .getMessageEvent();
                Object payload = messageEvent.getPayload();
                // The text comes from the event's payload, read when the callback runs, not from
                // the level. A payload that is null or not a String shows nothing, such as a
                // throwable with no localized message.
                String message = payload instanceof String ? (String) payload : null;
                if (message != null) {
                    switch (level) {
                        case INFO:
                            MessageDisplayer.MessageDisplayerDefaults.displayMessage$default(
                                    BaseFragment.this.getMessageDisplayListener(), message, false,
                                    2, null);
                            break;
                        case WARNING:
                            BaseFragment.this.getMessageDisplayListener().showError(message);
                            break;
                        case ERROR:
                            BaseFragment.this.getMessageDisplayListener().showError(message);
                            break;
                        default:
                            break;
                    }

                }
            }
        });
    }

    protected final MessageDisplayer getMessageDisplayListener() {
        return this.messageDisplayListener;
    }

    protected final T getViewModel() {
        return this.vm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The displayer is only assigned when the host implements MessageDisplayer; otherwise the
        // field keeps its previous value.
        if (context instanceof MessageDisplayer) {
            this.messageDisplayListener = (MessageDisplayer) context;
        }

    }

    public abstract void onViewVisible();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onViewVisible();
    }

}
