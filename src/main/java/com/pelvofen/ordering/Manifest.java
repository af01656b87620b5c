package com.pelvofen.ordering;

/**
 * Each permission name begins with this build's application ID, com.pelvofen.ordering.vpremium.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.pelvofen.ordering.vpremium.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE = "com.pelvofen.ordering.vpremium.permission.RECEIVE_ADM_MESSAGE";
    public static final String UA_DATA = "com.pelvofen.ordering.vpremium.permission.UA_DATA";
  }
}
