// Test stand-in for the app's native 'secret' library, which a JVM cannot load: the class loads and decodes nothing (the stored text comes back as it is), so the social sign-ins get no valid keys.
package com.ralsadex.velravan;

import com.melrilix.secret.SecretManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SecretManager.class)
public class ShadowSecretManager {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String secretDecrypted(String encrypted) {
        return encrypted;
    }
}
