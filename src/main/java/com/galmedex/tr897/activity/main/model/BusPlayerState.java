/*
 * Holds one integer state value, set by the constructor and public for direct access.
 */
package com.galmedex.tr897.activity.main.model;

public class BusPlayerState {
    public int state;

    public BusPlayerState(int state){
        this.state=state;
    }
}
