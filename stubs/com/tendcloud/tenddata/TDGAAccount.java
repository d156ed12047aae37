// Stand-in for the analytics SDK: the player's account, logged.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Only logged here; TalkingData reports the account to its service.
     */
    public static TDGAAccount setAccount(String accountId) {
        Log.i(TalkingDataGA.TAG, "account id=" + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountName(String name) {
        Log.i(TalkingDataGA.TAG, "account " + accountId + " name=" + name);
    }
}
