package velvorio.ms.werder_app_android.data.user;

/**
 * The premium account's credentials, sent as the body of the premium check.
 */
public class User {

    private final String username;
    private final String password;

    public User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
