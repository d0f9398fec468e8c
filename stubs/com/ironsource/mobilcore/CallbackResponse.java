// Stand-in for the MobileCore offer wall SDK's callback: told when the user confirms the offer wall.
package com.ironsource.mobilcore;

public interface CallbackResponse {
    enum TYPE { CONFIRMED }

    void onConfirmation(TYPE type);
}
