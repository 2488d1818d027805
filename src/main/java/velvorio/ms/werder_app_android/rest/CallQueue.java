/*
 * Keeps track of Retrofit calls issued for one context so they can be cancelled together. It wraps
 * each caller's callback so that cancellations never reach the caller and 503 responses open the
 * maintenance screen instead of being delivered.
 */
package velvorio.ms.werder_app_android.rest;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity;

public class CallQueue {
    /**
     * A call stays in this list from enqueue until a response arrives or cancelAll clears it.
     */
    public List<Call> calls = new ArrayList<>();

    private final Context context;

    public CallQueue(Context context) {
        this.context = context;
    }

    /**
     * After cancellation each call's onFailure still fires, but the wrapper below swallows it, so
     * callers see nothing.
     */
    public void cancelAll() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    public <T> void enqueue(Call<T> call, final Callback<T> callback) {
        calls.add(call);

        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                if(call.isCanceled()){
                    return;
                }
                // Extra guard for failures that carry the "Canceled" message while the call itself
                // does not report being cancelled.
                if ("Canceled".equals(t.getMessage())) {
                    return;
                }
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Removed before the 503 check, so these responses also leave the list; for a 503
                // the callback gets neither onResponse nor onFailure, the maintenance screen opens.
                calls.remove(call);

                // 503 responses are not passed on to the callback
                if (response.raw().code() == 503) {
                    // NEW_TASK is needed because the stored context may not be an activity.
                    context.startActivity(new Intent(context, MaintenanceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }

                callback.onResponse(call, response);
            }
        });
    }
}
