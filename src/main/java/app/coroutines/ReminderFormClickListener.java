/*
 * Handles two buttons of the reminder form. One instance opens the form and moves its pickers to
 * the current day, hour and minute. The other turns the picked wheel positions into strings,
 * checks them and the reminder text, schedules an alarm broadcast and saves the reminder. The
 * constructor fixes which of these jobs an instance does. The save path writes the picked strings
 * into the fragment's selectedHour, selectedMinute and selectedDate fields and reads the
 * fragment's adapters and binding.
 */
package app.coroutines;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver.ReminderReceiver;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderData;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;

import app.ui.picker.DateWheelValues;
import app.ui.picker.HourMinuteValues;
import app.ui.picker.TaskRunnable;

import coroutines.CoroutineLauncher;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ReminderFormClickListener implements View.OnClickListener {

    /**
     * 0 opens and pre-fills the form and 1 saves it; only the constructors set it.
     */
    public final int mode;
    public final ReminderFragment fragment;
    public final FragmentReminderBinding binding;

    /**
     * The argument order fragment, binding builds the save handler; the swapped order below builds
     * the open handler.
     */
    public ReminderFormClickListener(ReminderFragment fragment, FragmentReminderBinding binding) {
        this.mode = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    public ReminderFormClickListener(FragmentReminderBinding binding, ReminderFragment fragment) {
        this.mode = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: {
                ReminderFragment fragment = this.fragment;
                FragmentReminderBinding binding = this.binding;
                // Clears text left from an earlier reminder; getText may return null, so the clear
                // is guarded.
                Editable text = binding.reminderText.getText();
                if (text != null) {
                    text.clear();
                }
                View clListAndFabLayout = binding.clListAndFabLayout;
                // 8 is View.GONE and 0 is View.VISIBLE, so the list and FAB area is hidden and the
                // form is shown.
                clListAndFabLayout.setVisibility(8);
                View clSetAndSaveReminderLayout = binding.clSetAndSaveReminderLayout;
                clSetAndSaveReminderLayout.setVisibility(0);
                // The date is the day of the month as a string, so the 9th gives "9", which the
                // date adapter maps to a wheel position.
                int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
                String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.DATE));

                //Set DatePicker
                DateWheelValues dateAdapter = fragment.dateAdapter;
                if (dateAdapter != null) {
                    View wheelView = binding.datePicker;
                    if (wheelView != null) {
                        int position = dateAdapter.parseValue(currentDate);
                        // parseValue returns -1 when the day is not on the wheel, and the date
                        // wheel is then left as it is.
                        if (position != -1) {
                            // Posting delays each scroll until the view's queue runs it, after
                            // pending layout; the hour and minute pickers below work the same way.
                            wheelView.post(new TaskRunnable(position, 0, wheelView));
                        }
                    }
                }
                //Set HourPicker
                binding.hourPicker.post(new PickerValueSetter(binding, currentHour, 0));

                //Set MinuteValues
                binding.minutesPicker.post(new PickerValueSetter(binding, currentMinute, 1));
                break;
            }
            default: {
                ReminderFragment fragment = this.fragment;
                FragmentReminderBinding binding = this.binding;
                // Hides the soft keyboard for the clicked view's window, and skips this step when
                // the service is not an InputMethodManager.
                Object inputService = v.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = inputService instanceof InputMethodManager ? (InputMethodManager) inputService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // position of the selected hour
                int hourIndex = binding.hourPicker.getPositionValue();
                // position of the selected minute
                int minuteIndex = binding.minutesPicker.getPositionValue();
                // The fragment's adapters turn each position into a string. A missing adapter
                // gives an empty string, which stops the save at the check below.
                int dateIndex = binding.datePicker.getPositionValue();
                HourMinuteValues hourAdapter = fragment.hourAdapter;
                String hour;
                if (hourAdapter != null) {
                    Context hourContext = fragment.requireContext();
                    hour = hourAdapter.format(hourContext, hourIndex);
                } else {
                    hour = "";
                }
                // The strings are stored on the fragment before they are checked, so they stay
                // there even when the save is rejected.
                fragment.selectedHour = hour;
                HourMinuteValues minuteAdapter = fragment.minuteAdapter;
                String minute = "";
                if (minuteAdapter != null) {
                    Context minuteContext = fragment.requireContext();
                    minute = minuteAdapter.format(minuteContext, minuteIndex);
                }
                fragment.selectedMinute = minute;
                DateWheelValues dateAdapter = fragment.dateAdapter;
                String date = "";
                if (dateAdapter != null) {
                    Context dateContext = fragment.requireContext();
                    date = dateAdapter.format(dateContext, dateIndex);
                }
                fragment.selectedDate = date;
                // All three strings must be non-empty, otherwise the click returns with no
                // message.
                if (fragment.selectedHour.length() != 0 && fragment.selectedMinute.length() != 0 && fragment.selectedDate.length() != 0) {
                    // The date strings must match dd-MM-yyyy and the hour and minute strings must
                    // be plain integers. Otherwise parsing throws and the click returns silently.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                    Calendar calendar = Calendar.getInstance();
                    try {
                        Date parsedDate = sdf.parse(fragment.selectedDate);
                        if (parsedDate == null) {
                            return;
                        }
                        // setTime puts the calendar at midnight of the picked day, and then the
                        // hour and minute are applied. For example, hour "09" and minute "30" give
                        // 9:30:00 on that day, with milliseconds already 0 from the parsed date.
                        calendar.setTime(parsedDate);
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(fragment.selectedHour));
                        calendar.set(Calendar.MINUTE, Integer.parseInt(fragment.selectedMinute));
                        calendar.set(Calendar.SECOND, 0);
                    } catch (Exception e) {
                        return;
                    }

                    // A time earlier than now is rejected with a message; a time equal to now
                    // passes.
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        Toast.makeText(fragment.requireContext(), fragment.requireActivity().getResources().getString(R.string.selecte_future_date), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Editable reminderText = binding.reminderText.getText();
                    String content;
                    if (reminderText != null) {
                        // Surrounding whitespace is removed, so text made only of spaces counts as
                        // empty.
                        content = StringsKt.trim(reminderText.toString()).toString();
                    } else {
                        content = null;
                    }
                    if (content == null || content.length() == 0) {
                        Toast.makeText(fragment.requireContext(), fragment.requireActivity().getResources().getString(R.string.enter_reminder_text), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Context context = fragment.requireContext();
                    long timeInMillis = calendar.getTimeInMillis();
                    Object systemService = context.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
                    if (alarmManager == null) {
                        Toast.makeText(context, "Alarm service not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the alarm fires, the receiver gets the text and the trigger time as
                    // extras.
                    Intent intent = new Intent(context, ReminderReceiver.class);
                    intent.putExtra("reminder_content", content);
                    intent.putExtra("reminder_time", timeInMillis);
                    // The request code is the trigger time cast to int, which keeps only its low
                    // 32 bits. Two reminders for the same minute get the same code and an equal
                    // Intent, so the system treats them as one PendingIntent.
                    alarmManager.setAndAllowWhileIdle(0, timeInMillis, PendingIntent.getBroadcast(context, (int) timeInMillis, intent, 201326592));
                    // The id is passed as 0L, and the listed time joins hour and minute with " :
                    // ", for example "09 : 30".
                    ReminderData reminderData = new ReminderData(0L, content, fragment.selectedDate, fragment.selectedHour + " : " + fragment.selectedMinute, timeInMillis);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The insert (ReminderPersistCoroutine mode 1) is launched on a scope built
                    // from the IO dispatcher and is not awaited. The alarm is already scheduled,
                    // and the success toast can appear before the row is written.
                    CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, null, new ReminderPersistCoroutine(fragment, reminderData, null, 1), 3);


                    //Show List of Reminder and hide its form.
                    FragmentReminderBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding != null) {
                        View listLayout = fragmentBinding.clListAndFabLayout;
                        if (listLayout != null) {
                            listLayout.setVisibility(0);
                        }
                    }
                    FragmentReminderBinding fragmentBinding2 = fragment.binding;
                    if (fragmentBinding2 != null) {
                        View formLayout = fragmentBinding2.clSetAndSaveReminderLayout;
                        if (formLayout != null) {
                            formLayout.setVisibility(8);
                        }
                    }

                    Toast.makeText(context, fragment.requireActivity().getResources().getString(R.string.reminder_set_successfully), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    return;
                }
            }
        }
    }
}
