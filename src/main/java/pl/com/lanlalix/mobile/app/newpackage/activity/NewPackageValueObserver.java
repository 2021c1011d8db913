package pl.com.lanlalix.mobile.app.newpackage.activity;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.mlkit_vision_barcode.k9_2;

import functions.ValueCallback;

/**
 * Adapts a ValueCallback to an Observer. Each observed value is passed straight to handler.
 */
public final class NewPackageValueObserver implements Observer {
    public final int callbackType;
    public final ValueCallback handler;



    /**
     * callbackType never changes behaviour. Every value, including ones outside 0 to 28, reaches
     * the same call.
     */
    public NewPackageValueObserver(ValueCallback handler, int callbackType) {
        this.callbackType = callbackType;
        this.handler = handler;

    }

    @Override
    public final void onChanged(Object value) {
        int callbackType = this.callbackType;
        ValueCallback handler = this.handler;
        // All 29 numbered cases and the default run identical code. A new type needs its own case
        // only if it must behave differently.
        switch (callbackType) {
            case 0:
            k9_2.g(handler, "$tmp0");
            // Values are forwarded unchanged, null included, so the handler must accept whatever
            // the observed source emits.
            handler.invoke(value);
            break;
            case 1:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 2:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 3:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 4:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 5:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 6:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 7:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 8:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 9:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 10:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 11:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 12:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 13:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 14:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 15:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 16:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 17:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 18:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
        case 19:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 20:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 21:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 22:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 23:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 24:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 25:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 26:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 27:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            case 28:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
            break;
            // Negative types and types above 28 end up here and get the same single call.
            default:
            k9_2.g(handler, "$tmp0");
            handler.invoke(value);
        }

    }
}
