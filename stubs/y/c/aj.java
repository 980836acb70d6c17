// Stand-in for the second ad network's SDK: the banner view, a plain placeholder that loads when
// the device has a connected network. A click stands for its ad screen opening and closing.
package y.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

public class aj extends TextView implements n {
    private p listener;

    public aj(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setTextColor(Color.BLACK);
        setOnClickListener(v -> listener.onDismissScreen(this));
    }

    public void a(p l) {
        listener = l;
    }

    public void a() {
        NetworkInfo info = ((ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this, new o());
        }
    }
}
