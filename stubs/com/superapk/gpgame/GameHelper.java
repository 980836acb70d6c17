// Stand-in for the Play Games sign-in helper: holds only its listener interface.
package com.superapk.gpgame;

public class GameHelper {

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }
}
