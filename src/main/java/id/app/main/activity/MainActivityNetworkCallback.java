/*
 * Listener for MainActivity's feed request. It holds the activity it answers for.
 */
package id.app.main.activity;

public final class MainActivityNetworkCallback implements com.androidnetworking.interfaces.d {

    public final MainActivity activity;

    public MainActivityNetworkCallback(MainActivity mActivity) {
        this.activity = mActivity;
    }
}
