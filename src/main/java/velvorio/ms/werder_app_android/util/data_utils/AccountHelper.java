/*
 * Keeps an account name and password in the default SharedPreferences under two fixed keys, and
 * checks premium access with the server before a news video plays. saveAccount and removeAccount
 * write or delete both keys together. getAccount and getUser read them back and give "" for a
 * missing value. validatePremium builds a User from those stored values with getUser, sends it
 * through the activity's frontend API, and shows a blocking progress dialog until the callback
 * answers.
 */
package velvorio.ms.werder_app_android.util.data_utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.HashMap;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.data.user.User;
import velvorio.ms.werder_app_android.data.user.UserPremium;
import velvorio.ms.werder_app_android.ui.base.BaseActivity;
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountHelper {

    /**
     * The returned map uses the same two preference keys as its keys, so each key is always
     * present and maps to "" rather than null when nothing is stored.
     */
    public static HashMap<String, String> getAccount(Context context) {
        HashMap<String, String> account = new HashMap<>();
        String userName = "";
        String password = "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String tmpName = prefs.getString("velvorio.ms.werder_app_android.util.AccountName", "");
        if (!tmpName.isEmpty())
            userName = tmpName;

        String tmpPassword = prefs.getString("velvorio.ms.werder_app_android.util.AccountPw", "");
        if (!tmpPassword.isEmpty())
            password = tmpPassword;

        account.put("velvorio.ms.werder_app_android.util.AccountName", userName);
        account.put("velvorio.ms.werder_app_android.util.AccountPw", password);
        return account;
    }

    /**
     * Reads the same two keys as getAccount but wraps them in a User; validatePremium sends this
     * object to the server.
     */
    public static User getUser(Context context) {
        String userName = "";
        String password = "";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        String tmpName = prefs.getString("velvorio.ms.werder_app_android.util.AccountName", "");
        if (!tmpName.isEmpty())
            userName = tmpName;

        String tmpPassword = prefs.getString("velvorio.ms.werder_app_android.util.AccountPw", "");
        if (!tmpPassword.isEmpty())
            password = tmpPassword;

        return new User(userName, password);
    }

    /**
     * Premium here only means that both keys exist locally; contains checks presence, not content,
     * so a saved empty name or password still counts.
     */
    public static boolean hasPremium(Context context) {
        boolean hasPremium = false;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hasName = prefs.contains("velvorio.ms.werder_app_android.util.AccountName");
        boolean hasPw = prefs.contains("velvorio.ms.werder_app_android.util.AccountPw");

        if (hasName && hasPw)
            hasPremium = true;

        return hasPremium;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * hasPremium returns false right after this call.
     */
    public static void removeAccount(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("velvorio.ms.werder_app_android.util.AccountName");
        editor.remove("velvorio.ms.werder_app_android.util.AccountPw");
        editor.apply();
    }

    /**
     * Both values go through one editor so they are stored together; passing null for either
     * removes that key, and hasPremium then returns false.
     */
    public static void saveAccount(Context context, String name, String pw) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("velvorio.ms.werder_app_android.util.AccountName", name);
        edit.putString("velvorio.ms.werder_app_android.util.AccountPw", pw);
        edit.apply();
    }

    public static void validatePremium(final BaseActivity activity, final News news) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getString(R.string.premium_validating));
        // The dialog cannot be dismissed by the user; every branch of both callbacks dismisses it
        // instead.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Credentials are read from preferences when this runs, so without a prior saveAccount the
        // server receives empty strings.
        final Call<UserPremium> premiumCall = activity.getFrontendApi().putUserPremium(AccountHelper.getUser(activity));

        activity.enqueue(premiumCall, new Callback<UserPremium>() {
            @Override
            public void onResponse(@NonNull Call<UserPremium> call, @NonNull Response<UserPremium> response) {
                // Three outcomes: a successful response with a valid body starts the video, a
                // successful response with an invalid body shows the not-valid toast, and any
                // non-2xx response shows the no-premium toast.
                if (response.isSuccessful()) {
                    if (response.body().isValid()) {
                        progressDialog.dismiss();
                        activity.startVideo(news);
                    } else {
                        progressDialog.dismiss();
                        ToastHandler.showToast(activity, activity.getString(R.string.premium_not_valid), Toast.LENGTH_SHORT);
                    }
                } else {
                    progressDialog.dismiss();
                    ToastHandler.showToast(activity, activity.getString(R.string.premium_no_premium), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserPremium> call, @NonNull Throwable t) {
                // Network or conversion failures end up here and show the no-connection toast
                // instead of a premium message.
                t.printStackTrace();
                progressDialog.dismiss();
                ToastHandler.showToast(activity, activity.getString(R.string.premium_no_connection), Toast.LENGTH_SHORT);
            }
        });
    }
}
