package velvorio.ms.werder_app_android.data.bet;

/**
 * The current bet game, of which the app needs the id.
 */
public class BetGameMatchDto {

    private int id;

    public int getId() {
        return id;
    }
}
