/*
 * Adapter that lists content providers as rows with radio buttons, with one row selected. A row
 * click runs dailyNewsControl.switchCp on the IO dispatcher and then records a tracking event with
 * the result. On success the check mark moves, onItemSelected and dailyNewsControl are told, and
 * daily news is refreshed; on failure a toast is shown. The caller sets items, and the context
 * comes from the first parent a holder is created in.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwradiobutton.widget.HwRadioButton
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CpListAdapter(val dailyNewsControl: DailyNewsControl) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var items: List<CpItem?>? = null
  /**
   * Index of the checked row. It starts at 0, so the first row shows as checked until a switch
   * succeeds.
   */
  private var selectedPosition = 0
  private var context: Context? = null
  var onItemSelected: ((Int) -> Unit)? = null
  /**
   * Holds the radio button of every holder created, so a successful click can uncheck all the
   * others, including those of recycled rows.
   */
  private val radioButtons = arrayListOf<HwRadioButton>()
  private val cpSettingStore: DailyNewsWidgetManager = DailyNewsWidgetManager.getInstance()

  inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: HwTextView = itemView.findViewById(R.id.select_name)
    val radioButton: HwRadioButton = itemView.findViewById(R.id.rb_select)
    private val itemLayout: RelativeLayout = itemView.findViewById(R.id.rl_item)
    // Set on every bind. The click handler reads it when clicked, so it uses the row the holder
    // shows at that moment.
    var currentPosition: Int = 0

    init {
      radioButtons.add(radioButton)
      itemLayout.setOnClickListener {
        // Each click starts a coroutine in a new scope on AppConstants.handler. Nothing shown
        // cancels it when the list goes away.
        CoroutineScope(AppConstants.handler).launch {
          val navTheOtherCp = withContext(Dispatchers.IO) {
            // Requires items to be set and the row's entry and sourceId to be non-null, because
            // the !! operators throw otherwise.
            val selectCp = items!![currentPosition]!!.sourceId!!
            dailyNewsControl.switchCp(selectCp)
          }
          LogUtils.d("Exposure_tg cp_list_adapter click track_event")
          val index = currentPosition
          // trackParams is one map shared by all clicks. If the item is null, source_id and
          // cp_name keep their values from an earlier click.
          trackParams["tp_id"] = "S50"
          trackParams["tp_name"] = "cp_setting"
          items?.get(index)?.let {
            trackParams["source_id"] = it.sourceId ?: ""
            trackParams["cp_name"] = it.cpName ?: ""
          }
          if (navTheOtherCp) {
            trackParams["result_code"] = "0"
            trackParams["result_desc"] = "success"
          } else {
            trackParams["result_code"] = "-1"
            trackParams["result_desc"] = "fail"
          }
          TrackManagerImpl.getInstance().trackEvent(0, "880601106", trackParams)

          if (navTheOtherCp) {
            // The checked index changes only after switchCp returns true, so a failed switch
            // leaves the old selection shown.
            selectedPosition = currentPosition
            radioButtons.forEach { radioButton ->
              radioButton.isChecked = this@MyViewHolder.radioButton == radioButton
            }
            onItemSelected?.invoke(selectedPosition)
            dailyNewsControl.onCpSwitched()
            cpSettingStore.refreshDailyNews(true)
          } else {
            context?.let {
              val isSupervised =
                AccountTypeManager.resolveAgeGroup(false) == 4
              val resId =
                if (isSupervised) com.hihonor.servicecenter.R.string.change_another_honor_account
                else R.string.news_toast_net_error_content

              ToastUtils.showMessage(it, it.getString(resId))
            }
          }

        }

      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Keeps the parent's context for the failure toast. No toast appears before a holder has been
    // created.
    val inflater = LayoutInflater.from(parent.context.apply {
      context = this
    })

    return MyViewHolder(inflater.inflate(R.layout.item_cp_resource_select, parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CpListAdapter.MyViewHolder).apply {
      currentPosition = position
      nameView.text = items?.get(position)?.cpName ?: ""
      // Recomputed on every bind, so a recycled row matches selectedPosition again.
      radioButton.isChecked = (selectedPosition == position)
    }
  }

  override fun getItemCount(): Int {
    // A null list shows as empty.
    return items?.size ?: 0
  }
  /**
   * Declared below its use but initialised on construction, before any click can reach it.
   */
  private val trackParams = linkedMapOf<String, String>()

}
