/*
 * Builds a reminder screen: it inflates a view binding, creates a ViewModel from a database DAO
 * wrapped in a repository and a factory, fills date, hour and minute wheel pickers and a reminder
 * list, and wires click listeners. A coroutine on the fragment's lifecycleScope receives the
 * ViewModel and the fragment. The binding exists only between onCreateView and onDestroyView, so
 * view access goes through the nullable binding.
 */
package app.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.FeedbackAdapter
import app.ui.picker.DateWheelValues
import app.ui.picker.HourMinuteValues

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderDatabase
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderRepo
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderViewModel
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderViewModelFactory
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderFragment : Fragment() {

    @JvmField var binding: FragmentReminderBinding? = null
    @JvmField var viewModel: ReminderViewModel? = null
    @JvmField var adapter: FeedbackAdapter? = null
    @JvmField var dateAdapter: DateWheelValues? = null
    @JvmField var hourAdapter: HourMinuteValues? = null
    @JvmField var minuteAdapter: HourMinuteValues? = null
    @JvmField var selectedDate: String = ""
    @JvmField var selectedHour: String = ""
    @JvmField var selectedMinute: String = ""
    @JvmField var reminders: List<*> = emptyList<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReminderBinding.inflate(inflater, container, false)

        val dao1 = ReminderDatabase.getDatabase(requireContext()).reminderDao()
        val repository = ReminderRepo(dao1)
        val factory = ReminderViewModelFactory(requireActivity().application, repository)
        // The provider is keyed to this fragment, so a later onCreateView on the same fragment
        // instance gets the existing ViewModel; the factory is needed because the ViewModel takes
        // the application and repository as constructor arguments.
        viewModel = ViewModelProvider(this, factory)[ReminderViewModel::class.java]

        hourAdapter = HourMinuteValues(0)
        minuteAdapter = HourMinuteValues(1)
        dateAdapter = DateWheelValues()

        binding?.datePicker?.setAdapter(DateWheelValues())
        binding?.hourPicker?.setAdapter(HourMinuteValues(0))
        binding?.minutesPicker?.setAdapter(HourMinuteValues(1))

        adapter = FeedbackAdapter(this)
        binding?.rcvReminders?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rcvReminders?.adapter = adapter


        // The coroutine starts only when a ViewModel exists, and lifecycleScope cancels it when
        // the fragment is destroyed.
        viewModel?.let { viewModel ->
            lifecycleScope.launch(
                block = CameraSetupTask(viewModel, this, null, 0) as suspend CoroutineScope.() -> Unit
            )
        }

        binding?.apply {
            // Inside apply, this is the binding, so the listener receives the binding and then the
            // fragment, the reverse of the done button's argument order.
            ivSetReminderFAB.setOnClickListener(ReminderFormClickListener(this,this@ReminderFragment))
            imgCloseReminder.setOnClickListener(ViewClickDispatcher(this@ReminderFragment,this))
            imgDoneReminder.setOnClickListener(ReminderFormClickListener(this@ReminderFragment,this))

        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views while the fragment itself may stay
        // alive, for example on the back stack.
        binding = null
    }

}
