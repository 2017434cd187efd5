package app.callback;

import m0.u1_2;

/**
 * The stream-sharing use case. u is the node that shares the camera stream among the children; it
 * is set while the pipeline is built and null while there is none.
 */
public final class e_2 {
    public u1_2 u;
}
