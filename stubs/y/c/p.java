// Stand-in for the second ad network's SDK: the ad listener.
package y.c;

public interface p {
    void onReceiveAd(n ad);

    void onFailedToReceiveAd(n ad, o error);

    void onDismissScreen(n ad);
}
