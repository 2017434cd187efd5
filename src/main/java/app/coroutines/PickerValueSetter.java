/*
 * Applies a stored position to one of the reminder form's wheel pickers when run. It is posted to
 * a picker view, so it runs later on that view's message queue. Mode 0 moves the hour picker and
 * every other mode moves the minutes picker.
 */
package app.coroutines;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;

public final class PickerValueSetter implements Runnable {

    public final int mode;
    public final FragmentReminderBinding binding;
    public final int value;

    /**
     * The arguments come in the order binding, value, mode, which differs from the field order;
     * value is the wheel position that gets set.
     */
    public PickerValueSetter(FragmentReminderBinding binding, int value, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.value = value;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                FragmentReminderBinding binding = this.binding;
                int position = this.value;
                binding.hourPicker.setPositionValue(position);
                break;
            }

            default: {
                FragmentReminderBinding binding = this.binding;
                int position = this.value;
                binding.minutesPicker.setPositionValue(position);
                break;
            }
        }
    }
}
