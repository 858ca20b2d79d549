/*
 * Displays eight fixed watermark templates, one per layout. When bound, it fills the ones that
 * depend on time or location. Each WatermarkModel's item type is its layout id, and that id is
 * also registered as its own layout, so convert switches on the layout. A main-looper handler
 * fires at each minute boundary and rebinds positions 3 and 5 so their clock stays current.
 * Because the handler reschedules itself, release must be called to stop it. The one shared
 * dateFormat has its pattern changed while binding, so binding has to stay on one thread.
 */
package tai.mengzhu.circle.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tai.mengzhu.circle.entity.WatermarkLocationModel;
import tai.mengzhu.circle.entity.WatermarkModel;

public final class WatermarkAdapter extends BaseMultiItemQuickAdapter<WatermarkModel, BaseViewHolder> {
  /**
   * Supplies latitude, longitude, province and city to templates 02, 03, 06 and 08. The field is
   * final, so those templates always read this one object.
   */
  private final WatermarkLocationModel location;

  /**
   * One formatter serves every pattern. Each case sets its pattern before formatting, since an
   * earlier bind may have left another pattern in place.
   */
  private final SimpleDateFormat dateFormat;

  private final TickHandler tickHandler;

  public WatermarkAdapter() {
    // List order fixes positions. Index 3 is template 04 and index 5 is template 06, the two that
    // show HH:mm and that the tick refreshes.
    super(CollectionsKt.arrayListOf(new WatermarkModel[]{new WatermarkModel(R.layout.item_watermark01),
        new WatermarkModel(R.layout.item_watermark02),
        new WatermarkModel(R.layout.item_watermark03),
        new WatermarkModel(R.layout.item_watermark04),
        new WatermarkModel(R.layout.item_watermark05),
        new WatermarkModel(R.layout.item_watermark06),
        new WatermarkModel(R.layout.item_watermark07),
        new WatermarkModel(R.layout.item_watermark08)}));

    location = new WatermarkLocationModel();
    dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    tickHandler = new TickHandler(Looper.getMainLooper());

    // Each layout id serves as its own view type, so types and layouts match one to one.
    addItemType(R.layout.item_watermark01, R.layout.item_watermark01);
    addItemType(R.layout.item_watermark02, R.layout.item_watermark02);
    addItemType(R.layout.item_watermark03, R.layout.item_watermark03);
    addItemType(R.layout.item_watermark04, R.layout.item_watermark04);
    addItemType(R.layout.item_watermark05, R.layout.item_watermark05);
    addItemType(R.layout.item_watermark06, R.layout.item_watermark06);
    addItemType(R.layout.item_watermark07, R.layout.item_watermark07);
    addItemType(R.layout.item_watermark08, R.layout.item_watermark08);

    // Starts the minute tick here; it keeps rescheduling itself until release.
    tickHandler.scheduleTick();
  }

  /**
   * Stops the minute tick; the screen calls it when it closes.
   */
  public void release() {
    // Passing null removes every pending message, which ends the self-rescheduling loop.
    tickHandler.removeCallbacksAndMessages(null);
  }

  /**
   * Maps a Calendar DAY_OF_WEEK value to a Chinese weekday name. Calendar.SUNDAY and any value
   * outside Monday to Saturday take the default branch.
   */
  private final String getWeekdayName(int day) {
    switch (day) {
      case Calendar.MONDAY:
        return "星期一";
      case Calendar.TUESDAY:
        return "星期二";
      case Calendar.WEDNESDAY:
        return "星期三";
      case Calendar.THURSDAY:
        return "星期四";
      case Calendar.FRIDAY:
        return "星期五";
      case Calendar.SATURDAY:
        return "星期六";
      default:
        return "星期日";
    }
  }

  @Override
  protected void convert(BaseViewHolder holder, WatermarkModel item) {
    // Template 01 has no case, so nothing is bound for it. Every other case fills its views and
    // ends the method.
    switch (item.getItemType()) {
      case R.layout.item_watermark02:
        holder.setText(R.id.tv_item2, location.getLatitude());
        holder.setText(R.id.tv_item4, location.getLongitude());
        return;

      case R.layout.item_watermark03:
        holder.setText(R.id.tv_item, location.getProvince());
        return;

      case R.layout.item_watermark04:
        final Calendar time0 = Calendar.getInstance();
        // Time and date come from one Calendar instance, so both show the same moment. The pattern
        // is set back to yyyy.MM.dd before the date is written.
        dateFormat.applyPattern("HH:mm");
        holder.setText(R.id.tv_item1, dateFormat.format(time0.getTime()));
        dateFormat.applyPattern("yyyy.MM.dd");
        holder.setText(R.id.tv_item2, dateFormat.format(time0.getTime()));
        return;

      case R.layout.item_watermark05:
        final Calendar time1 = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1, and %02d pads the result, so a MONTH
        // value of 2 shows as 03.
        holder.setText(R.id.tv_item1, String.format("%02d", time1.get(Calendar.MONTH) + 1));
        holder.setText(R.id.tv_item2, String.valueOf(time1.get(Calendar.YEAR)));
        holder.setText(R.id.tv_item3, String.format("%02d", time1.get(Calendar.DAY_OF_MONTH)));
        return;

      case R.layout.item_watermark06:
        holder.setText(R.id.tv_item1, location.getCity());
        final Calendar time2 = Calendar.getInstance();
        // Unlike template 04, this date uses dashes, and the time is formatted second.
        dateFormat.applyPattern("yyyy-MM-dd");
        holder.setText(R.id.tv_item2, dateFormat.format(time2.getTime()));
        dateFormat.applyPattern("HH:mm");
        holder.setText(R.id.tv_item3, dateFormat.format(time2.getTime()));
        return;

      case R.layout.item_watermark07:
        final Calendar time3 = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which are the values getWeekdayName
        // handles.
        holder.setText(R.id.tv_item1, getWeekdayName(time3.get(Calendar.DAY_OF_WEEK)));
        holder.setText(R.id.tv_item2, String.format("%02d", time3.get(Calendar.DAY_OF_MONTH)));
        return;

      case R.layout.item_watermark08:
        holder.setText(R.id.tv_item1, location.getProvince());
        final Calendar time4 = Calendar.getInstance();
        dateFormat.applyPattern("yyyy.MM.dd");
        // The date and the weekday name are joined by a single space.
        holder.setText(R.id.tv_item2, dateFormat.format(time4.getTime()) + " " + getWeekdayName(time4.get(Calendar.DAY_OF_WEEK)));
    }
  }

  // Refreshes the time-based items at the start of every minute
  private final class TickHandler extends Handler {
    /**
     * Built on the main looper, so handleMessage and its notifyItemChanged calls run on the UI
     * thread.
     */
    TickHandler(Looper looper) {
      super(looper);
    }

    public final void scheduleTick() {
      // The delay is the seconds left in the current minute. At second 42 it waits (60 - 42) *
      // 1000 = 18000 ms and lands near second 0; at second 0 it waits a full 60000 ms.
      sendEmptyMessageDelayed(0, (60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000L);
    }

    @Override
    public void handleMessage(Message msg) {
      // Rebinding positions 3 and 5 runs convert again, which reads a new Calendar instance.
      notifyItemChanged(3);
      notifyItemChanged(5);
      // Scheduling again after every tick keeps the loop running until release clears the queue.
      scheduleTick();
    }
  }
}
