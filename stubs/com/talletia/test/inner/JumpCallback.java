package com.talletia.test.inner;

/**
 * Stand-in for the outside jump service's callback (see DBJump): told when no jump is made, so
 * the caller opens its own first screen.
 */
public interface JumpCallback {
    void onJumpFailure();
}
