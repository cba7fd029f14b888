// Stand-in for an unserved SDK, written from the app's callers: Twitter's REST client (no service is reachable).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    /** With no signed-in session there is no account service. */
    public AccountService getAccountService() {
        return null;
    }
}
