/*
 * Hears an AdRequest's result, posted on the main thread.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdLoadListener {
    void onSuccess(@NonNull AdResponse response);

    void onError(int code, @NonNull String message);
}
