package tg;

import java.util.HashMap;

import app.collage.j_2;

/**
 * The outputs of a surface processor node: each output config mapped to the edge that carries it.
 */
public final class f_2 extends HashMap<Object, j_2> {
}
