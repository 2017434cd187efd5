package stream;

import kotlinx.coroutines.flow.Flow;

/** A cold flow of values. */
public interface SourceFlow extends Flow {
}
