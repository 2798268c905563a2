/*
 * Receives the outcome code of 0, 1 or 2 when a rewarded video closes.
 */
package com.cyvavel.tlsdk;

public interface RewardCallback {
    void onCallback(int resultCode);
}
