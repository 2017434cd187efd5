/*
 * Frames keyed entries in a Parcel as an int length, an int key, then the payload. beginEntry
 * back-patches the previous entry's length, and seekToKey walks headers forward from position to
 * the wanted key. slice makes a writer over the same Parcel and maps, starting at the current data
 * position.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import util.PathUtils;

public final class ParcelWriter extends ParcelSink {
  public final Parcel parcel;
  public final SparseIntArray offsets = new SparseIntArray();
  public final int start;
  public final int end;
  public final String prefix;
  public int position;
  public int lastKey = -1;
  public int currentKey = -1;

  public ParcelWriter(
      Parcel data,
      int start,
      int end,
      String prefix,
      ArrayMap first,
      ArrayMap second,
      ArrayMap third) {
    super(first, second, third);
    this.parcel = data;
    this.start = start;
    this.end = end;
    this.position = start;
    this.prefix = prefix;
  }

  public ParcelWriter(Parcel data) {
    this(data, data.dataPosition(), data.dataSize(), "",
        new ArrayMap(0),
        new ArrayMap(0),
        new ArrayMap(0));
  }

  @Override
  public final boolean seekToKey(int key) {
    while (position < end && currentKey != key) {
      // Keys compare as decimal strings, so at currentKey 3, seeking 12 returns false because "3"
      // > "12".
      if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
        return false;
      }

      parcel.setDataPosition(position);
      int entryLength = parcel.readInt();
      currentKey = parcel.readInt();
      // Lengths count from the header start, so this reaches the next header; on a match the data
      // position sits just after the key, at the payload.
      position += entryLength;
    }
    return currentKey == key;
  }

  @Override
  public final void beginEntry(int key) {
    if (lastKey >= 0) {
      // Write the length of the previous entry now that its end is known.
      int lastKeyPos = offsets.get(lastKey);
      int keyPos = parcel.dataPosition();
      parcel.setDataPosition(lastKeyPos);
      // A header at 100 with 12 payload bytes ends at 120, so 20 is written at 100, counting the
      // 8-byte header.
      parcel.writeInt(keyPos - lastKeyPos);
      parcel.setDataPosition(keyPos);
    }
    lastKey = key;
    offsets.put(key, parcel.dataPosition());
    parcel.writeInt(0);
    parcel.writeInt(key);
  }

  @Override
  public final ParcelWriter slice() {
    Parcel copy = parcel;
    int min = parcel.dataPosition();
    // Before any read the slice keeps this writer's end; after a read it ends where reading
    // stopped.
    int minLen = position == start ? end : position;
    StringBuilder builder = new StringBuilder();
    return new ParcelWriter(
        copy,
        min,
        minLen,
        PathUtils.concat(prefix, "  ", builder),
        first,
        second,
        third);
  }
}
