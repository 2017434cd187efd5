/*
 * Abstract DataSetObserver base that adds no members; subclasses may override its change
 * callbacks.
 */
package app.pager;

import android.database.DataSetObserver;

public abstract class AdapterObserver extends DataSetObserver {}
