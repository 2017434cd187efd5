/*
 * Holds one radio-style option as a mutable id, title and integer value with plain getters and
 * setters. The two-argument constructor copies the id into value, so an item built as (3, title)
 * reports value 3 until setValue changes it. The three-argument constructor sets value on its own.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model;

import androidx.annotation.Keep;

@Keep
public final class CameraRadioItems {
    private int id;
    private String title;
    private int value;

    public CameraRadioItems(int id, String title) {
        this.id = id;
        this.title = title;
        this.value = id;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public CameraRadioItems(int id, String title, int value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
