package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.EventReminderBean;
import com.github.lorvolix.bean.device.MediacalReminderTimesBean;
import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.ReminderBaseBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.threeten.bp.LocalDate;

public class OldReminderHelper extends DeviceSettingBaseHelper implements Serializable {

	/**
	 * Map key under which each entry of calandarTodoBeanList stores its CalendarDay.
	 */
	private static final String CALANDARKEY = "CALANDARKEY";
	/**
	 * Map key under which each entry stores the List of ReminderBaseBean that fall on that day; it
	 * is only put when reminderList is not empty.
	 */
	private static final String REMINDER_KEY = "REMINDER_KEY";

	private CalendarDay toDay;
	private CalendarDay selectDay;
	/**
	 * One map per day of the decorated window, holding CALANDARKEY and REMINDER_KEY. The
	 * background thread replaces the whole list under the helper's lock.
	 */
	private List<HashMap<String, Object>> calandarTodoBeanList = new ArrayList<>();
	private List<ReminderBaseBean> reminderList = new ArrayList<>();

	private OnDecoratorListener onDecoratorListener;
	private OnSelectDayListener onSelectDayListener;
	private OnAppErrorListener onAppErrorListener;
	private OnServerErrorListener onServerErrorListener;
	
	/**
	 * The type digit placed inside generated indexes by getReminderIndex.
	 */
	private final int TYPE_EVENT = 1;
	private final int TYPE_MEDICAL = 2;
	private final int TYPE_VOICE = 3;
	
	public OldReminderHelper() {
		Calendar calendar = Calendar.getInstance();
		// Calendar months start at 0, while CalendarDay months start at 1 (getCalendar subtracts 1
		// again), so 1 is added here.
		toDay = CalendarDay.from(calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH)
			);
		// The selected day starts out as today until selectTodoDaySynchronized changes it.
		selectDay = toDay;
	}
	

	/**
	 * Turns a CalendarDay into a Calendar fixed at 18:00 of that day. Seconds and milliseconds
	 * keep the values of the current moment.
	 */
	public Calendar getCalendar(CalendarDay calendarDay){
		int year = calendarDay.getYear();
		int month = calendarDay.getMonth();
		int day = calendarDay.getDay();
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		calendar.set(Calendar.HOUR_OF_DAY, 18); 
		calendar.set(Calendar.MINUTE, 0);
		return calendar;
	}
	
	/**
	 * Like getCalendar, but it keeps the current time of day and only moves the date.
	 */
	public Calendar getCalendarNow(CalendarDay calendarDay){
		int year = calendarDay.getYear();
		int month = calendarDay.getMonth();
		int day = calendarDay.getDay();
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		return calendar;
	}
	
	
	/**
	 * 获取ReminderInedx
	 * */
	public String getReminderIndex(int type){
		// Joins the epoch seconds, the type digit and a random 0..99 as text. For example, 1000
		// seconds, type 3 and random 7 give "100037". The random part is there so that two indexes
		// made in the same second can differ.
		return System.currentTimeMillis() / 1000 + String.valueOf(type) + new Random().nextInt(100);
	}
	
	public VoiceReminderBean getDefaultVoiceBean(Context context, CalendarDay calendarDay){
		Calendar calendar = getCalendar(calendarDay);
		VoiceReminderBean voiceReminderBean = new VoiceReminderBean();
		voiceReminderBean.setIndex(getReminderIndex(TYPE_VOICE));
		// Voice reminders store a single time in epoch seconds, here 18:00 of the chosen day.
		voiceReminderBean.setTime(calendar.getTimeInMillis() / 1000);
		voiceReminderBean.setRepeat(RepeatType.NEVER);
		voiceReminderBean.setContent("");
		voiceReminderBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
		voiceReminderBean.setTopic(context.getString(R.string.enter_title));
		return voiceReminderBean;
	}

	
	public TodoBean getDefaultEventBean(Context context, CalendarDay calendarDay){
		// Events start at the current time of day on the chosen day, not at 18:00.
		Calendar calendar = getCalendarNow(calendarDay);
		TodoBean todoBean = new TodoBean();
		todoBean.setIndex(getReminderIndex(TYPE_EVENT));
		long start = calendar.getTimeInMillis() / 1000;
		todoBean.setStart(start);
		// The default length is 30 * 60 = 1800 seconds, so the end is half an hour after the
		// start.
		todoBean.setEnd(start + 30 * 60);
		todoBean.setRepeat(RepeatType.NEVER);
		todoBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
		todoBean.setTopic(context.getString(R.string.enter_title));
		return todoBean;
	}

    /**
     * 获取默认吃药数据
	 * */
	public MedicalReminderBean getDefaultMedicalBean(Context context,CalendarDay calendarDay){
		// A medical reminder gets one time slot with index 0, at 18:00 of the chosen day, in
		// seconds.
		Calendar calendar = getCalendar(calendarDay);
		MediacalReminderTimesBean medicatTimesBean = new MediacalReminderTimesBean();
		List<MediacalReminderTimesBean> listRemindTimes=new ArrayList<>();
		MedicalReminderBean medicalReminderBean = new MedicalReminderBean();
		medicalReminderBean.setIndex(getReminderIndex(TYPE_MEDICAL));
		medicatTimesBean.setIndex(0);
		medicatTimesBean.setTime(calendar.getTimeInMillis() / 1000);
		listRemindTimes.add(0,medicatTimesBean);
		medicalReminderBean.setTimes(listRemindTimes);

		calendar.set(Calendar.MINUTE, 30);
		medicalReminderBean.setRepeat(RepeatType.NEVER);
		medicalReminderBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
		medicalReminderBean.setTopic(context.getString(R.string.medication_reminder));
		return medicalReminderBean;
	}

	
	/**
     * 删除一个TododBean
     * */
    public void removeItem(TodoBean todoBean){
    	// Works on the stored settings rather than on a copy passed in. Without settings or a
    	// reminder section, nothing is removed and nothing is sent.
    	final DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
    	if (deviceSettingsBean == null) {
			return;
		}
    	ReminderBean reminderBean = deviceSettingsBean.getReminder();
    	if (reminderBean == null) {
			return;
		}
    	List<TodoBean> listBeans = reminderBean.getTodo();
    	if (!ListUtils.isEmpty(listBeans)) {
			for (int i = 0; i < listBeans.size(); i++) {
				String indexString = listBeans.get(i).getIndex();
				String indexString2 = todoBean.getIndex();
				// Entries are matched only by a non-empty index; an empty index never matches, so
				// such beans cannot be removed this way.
				if (!TextUtils.isEmpty(indexString) && !TextUtils.isEmpty(indexString2)) {
					if (indexString.equals(indexString2)) {
						listBeans.remove(i);
					}
				}
			}
		}
    	reminderBean.setTodo(listBeans);
    	final JSONObject ojson = new JSONObject();
    	ojson.put("reminder", reminderBean);
    	setAfterDeviceInfo(ojson);
    }
	
	/**
     * 删除一个Bean（同时支持所有Bean）
     * */
    public void removeItem(ReminderBaseBean reminderBaseBean){
    	final DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
    	if (deviceSettingsBean == null) {
			return;
		}
    	ReminderBean reminderBean = deviceSettingsBean.getReminder();
    	if (reminderBean == null) {
			return;
		}
    	// A raw list is used so that one loop can handle whichever typed list the bean's class
    	// picks.
    	List listReminders = new ArrayList<>();
    	if (reminderBaseBean instanceof EventReminderBean) {
			if (!ListUtils.isEmpty(reminderBean.getEvent())) {
				listReminders.addAll(reminderBean.getEvent());
			}
		}
    	if (reminderBaseBean instanceof MedicalReminderBean) {
    		if (!ListUtils.isEmpty(reminderBean.getMedical())) {
				listReminders.addAll(reminderBean.getMedical());
			}
		}
    	if (reminderBaseBean instanceof VoiceReminderBean) {
    		if (!ListUtils.isEmpty(reminderBean.getVoice())) {
				listReminders.addAll(reminderBean.getVoice());
			}
		}
    	if (reminderBaseBean instanceof TodoBean) {
    		if (!ListUtils.isEmpty(reminderBean.getTodo())) {
				listReminders.addAll(reminderBean.getTodo());
			}
		}
    	// If there is nothing of that type, the typed lists stay as they are, but the reminder
    	// object is still sent below.
    	if (!ListUtils.isEmpty(listReminders)) {
			for (int i = 0; i < listReminders.size(); i++) {
				String indexString = ((ReminderBaseBean)listReminders.get(i)).getIndex();
				String indexString2 = reminderBaseBean.getIndex();
				
				if (!TextUtils.isEmpty(indexString) && !TextUtils.isEmpty(indexString2)) {
					if (indexString.equals(indexString2)) {
						listReminders.remove(i);
					}
				}
			}
			// The remaining entries are copied back into a freshly typed list of the same class
			// and stored on the reminder object.
			if (reminderBaseBean instanceof EventReminderBean) {
				List<EventReminderBean> beans = new ArrayList<>();
				if (!ListUtils.isEmpty(listReminders)) {
					for (int i = 0; i < listReminders.size(); i++) {
						beans.add(((EventReminderBean)listReminders.get(i)));
					}
				}
				reminderBean.setEvent(beans);
			}else if (reminderBaseBean instanceof TodoBean) {
				List<TodoBean> beans = new ArrayList<>();
				if (!ListUtils.isEmpty(listReminders)) {
					for (int i = 0; i < listReminders.size(); i++) {
						beans.add(((TodoBean)listReminders.get(i)));
					}
				}
				reminderBean.setTodo(beans);
			}else if(reminderBaseBean instanceof MedicalReminderBean){
				List<MedicalReminderBean> beans = new ArrayList<>();
				if (!ListUtils.isEmpty(listReminders)) {
					for (int i = 0; i < listReminders.size(); i++) {
						beans.add(((MedicalReminderBean)listReminders.get(i)));
					}
				}
				reminderBean.setMedical(beans);
			}else if(reminderBaseBean instanceof VoiceReminderBean){
				List<VoiceReminderBean> beans = new ArrayList<>();
				if (!ListUtils.isEmpty(listReminders)) {
					for (int i = 0; i < listReminders.size(); i++) {
						beans.add(((VoiceReminderBean)listReminders.get(i)));
					}
				}
				reminderBean.setVoice(beans);
			}
		}
    	final JSONObject ojson = new JSONObject();
    	ojson.put("reminder", reminderBean);
    	setAfterDeviceInfo(ojson);
    }
	
	
	/**
	 * 获取所有数据
	 * */
	public synchronized void updateDecorator(DeviceSettingsBean deviceSettingsBean){
		// With null settings the old reminderList is kept, and only the decoration is rebuilt
		// below.
		if (deviceSettingsBean != null) {
			ReminderBean reminderBean = deviceSettingsBean.getReminder();
			// A fresh list is built each time, so reminders from earlier updates do not pile up.
			reminderList = new ArrayList<>();
			if (reminderBean != null) {
				if (!ListUtils.isEmpty(reminderBean.getTodo())) {
					List<TodoBean> todoBeans = reminderBean.getTodo();
					for (int i = 0; i < todoBeans.size(); i++) {
						// A bean is shifted only when it carries a zone other than the current one
						// and other than TIME_ZONE_ID_APP_NONE.
						if (TimeZoneUtil.getTimeZoneID() != todoBeans.get(i).getTimezone_id_app() 
								&& todoBeans.get(i).getTimezone_id_app() != ReminderBaseBean.TIME_ZONE_ID_APP_NONE) {
							// The hour difference is stored zone minus current zone, times 3600
							// seconds. For example, stored 8 and current 9 give -1, so start and
							// end each move back 3600 seconds.
							float differenceZone = todoBeans.get(i).getTimezone_id_app() - TimeZoneUtil.getTimeZoneID();
							
							long startTime = todoBeans.get(i).getStart();
							long endTime = todoBeans.get(i).getEnd() + (long)(differenceZone * (60 * 60));
							
							todoBeans.get(i).setStart(startTime + (long)(differenceZone * (60 * 60)));
							todoBeans.get(i).setEnd(endTime);
							// Stamping the current zone keeps a later update from shifting the
							// same bean a second time. The beans are changed in place on the
							// settings object.
							todoBeans.get(i).setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
						}
					}
					reminderList.addAll(todoBeans);
				}
				
				if (!ListUtils.isEmpty(reminderBean.getEvent())) {
					List<EventReminderBean> eventBeans = reminderBean.getEvent();
					for (int i = 0; i < eventBeans.size(); i++) {
						if (TimeZoneUtil.getTimeZoneID() != eventBeans.get(i).getTimezone_id_app() 
								&& eventBeans.get(i).getTimezone_id_app() != ReminderBaseBean.TIME_ZONE_ID_APP_NONE) {
							float differenceZone = eventBeans.get(i).getTimezone_id_app() - TimeZoneUtil.getTimeZoneID();
							
							long startTime = eventBeans.get(i).getStart();
							long endTime = eventBeans.get(i).getEnd() + (long)(differenceZone * (60 * 60));
							
							eventBeans.get(i).setStart(startTime + (long)(differenceZone * (60 * 60)));
							eventBeans.get(i).setEnd(endTime);
							eventBeans.get(i).setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
						}
					}
					reminderList.addAll(eventBeans);
				}
				
				if(!ListUtils.isEmpty(reminderBean.getMedical())) {
					List<MedicalReminderBean> medicalBeans = reminderBean.getMedical();
					for (int i = 0; i < medicalBeans.size(); i++) {
						if (TimeZoneUtil.getTimeZoneID() != medicalBeans.get(i).getTimezone_id_app() 
								&& medicalBeans.get(i).getTimezone_id_app() != ReminderBaseBean.TIME_ZONE_ID_APP_NONE) {
							// Every time slot of a medical reminder moves by the same number of
							// seconds.
							float differenceZone = medicalBeans.get(i).getTimezone_id_app() - TimeZoneUtil.getTimeZoneID();
							//一个MedicalReminderBean对应多个MediacalReminderTimesBean
							List<MediacalReminderTimesBean> mediacalReminderTimes = medicalBeans.get(i).getTimes();
							if(!ListUtils.isEmpty(mediacalReminderTimes)){
								for(int j = 0 ; j < mediacalReminderTimes.size() ; j++){
									long startTime = mediacalReminderTimes.get(j).getTime();
									startTime = startTime + (long)(differenceZone * (60 * 60));
									mediacalReminderTimes.get(j).setTime(startTime);
								}
							}
							medicalBeans.get(i).setTimes(mediacalReminderTimes);

							medicalBeans.get(i).setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
						}
					}
					reminderList.addAll(medicalBeans);
				}
				
				if (!ListUtils.isEmpty(reminderBean.getVoice())) {
					List<VoiceReminderBean> voiceBeans = reminderBean.getVoice();
					for (int i = 0; i < voiceBeans.size(); i++) {
						if (TimeZoneUtil.getTimeZoneID() != voiceBeans.get(i).getTimezone_id_app() 
								&& voiceBeans.get(i).getTimezone_id_app() != ReminderBaseBean.TIME_ZONE_ID_APP_NONE) {
							float differenceZone = voiceBeans.get(i).getTimezone_id_app() - TimeZoneUtil.getTimeZoneID();
							
							// Voice reminders have a single time instead of a start and end.
							long startTime = voiceBeans.get(i).getTime();
							startTime = startTime + (long)(differenceZone * (60 * 60));
							voiceBeans.get(i).setTime(startTime);
							voiceBeans.get(i).setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
							
						}
					}
					reminderList.addAll(voiceBeans);
				}
			}
		}
		
		// Runs even when the settings were null, and it decorates around the current selected day.
		getDecoratorSynchronized(selectDay);
	}
	
	/**
     * 切换哪一天日期，提示数据
     * */
	public void selectTodoDaySynchronized(CalendarDay calendarDay){
    	// Locks the helper so that the selected day and the cached day list are read together. The
    	// background thread calls this while it already holds the same lock, which Java's
    	// reentrant monitors allow.
    	synchronized (this) {
    		selectDay = calendarDay;
    		//获取选择日期中的列表数据
    		if (!ListUtils.isEmpty(calandarTodoBeanList)) {
    			for (int i = 0; i < calandarTodoBeanList.size(); i++) {
    				CalendarDay calendarDay2 = (CalendarDay) calandarTodoBeanList.get(i).get(CALANDARKEY);
    				
    				// Only days inside the cached window are found. For a day outside it, the
    				// select-day listener is not called at all.
    				if (calendarDay2 != null && calendarDay2.equals(calendarDay)) {
    		    		selectDayNext((List<ReminderBaseBean>)calandarTodoBeanList.get(i).get(REMINDER_KEY));
					}
    			}
    		}
    	} 
    } 
	
	/**
	 * 获取最新的装饰数据
	 * */
	public synchronized void getDecoratorSynchronized(final CalendarDay calendarDay){
		// The outer synchronized only covers starting the thread. The work runs on that new thread
		// after a 50 ms pause, so both listeners are called from that background thread, not from
		// the caller.
		new Thread(() -> {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				// Holds the helper's lock while reading reminderList and selectDay and while
				// replacing calandarTodoBeanList.
				synchronized (OldReminderHelper.this) {
					List<HashMap<String, Object>> tempCalandarTodoBeanList = new ArrayList<>();
					List<CalendarDay> listDay = getNeedDecoratorDay(calendarDay);
					if(!ListUtils.isEmpty(listDay)){
						for (int i = 0; i < listDay.size(); i++) {
							CalendarDay calendarDay2 = listDay.get(i);
							HashMap<String, Object> hashMap = new HashMap<>();
							hashMap.put(CALANDARKEY, calendarDay2);
							if (!ListUtils.isEmpty(reminderList)) {
								List<ReminderBaseBean> listTodoBean = new ArrayList<>();
								for (int j = 0; j < reminderList.size(); j++) {
									ReminderBaseBean todoBean = reminderList.get(j);
									// Formatting the reminder's time sets the formatter's calendar
									// to that moment in the default time zone, and the date fields
									// are then read from it.
									SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
									s.format(new Date(getReminderTime(todoBean) * 1000));
									Calendar calendar = s.getCalendar();
									CalendarDay calendarDay3 = CalendarDay.from(LocalDate.of(calendar.get(Calendar.YEAR),
																				calendar.get(Calendar.MONTH) + 1,
																				calendar.get(Calendar.DAY_OF_MONTH)));
									// NEVER matches only the reminder's own day. EVERT_DAY matches
									// that day and every later day.
									if (todoBean.getRepeat() == RepeatType.NEVER) {
										if (calendarDay2.equals(calendarDay3)) {
											listTodoBean.add(todoBean);
										}
									}else if (todoBean.getRepeat() == RepeatType.EVERT_DAY) {
										if (!calendarDay2.isBefore(calendarDay3)) {
											listTodoBean.add(todoBean);
										}
									}else if (todoBean.getRepeat() == RepeatType.EVERT_WEEK) {
										if (!calendarDay2.isBefore(calendarDay3)) {
											if (getDistanceDay(calendarDay3, calendarDay2) % 7 == 0) {
												listTodoBean.add(todoBean);
											}
										}
									}else if (todoBean.getRepeat() == RepeatType.EVERT_MONTH) {
										// A monthly reminder matches later days with the same day
										// of the month, so one placed on the 31st only matches
										// months that have a 31st.
										if (!calendarDay2.isBefore(calendarDay3)) {
											if (isMonthSanmeDay(calendarDay3, calendarDay2)) {
												listTodoBean.add(todoBean);
											}
										}
									}
								}
								hashMap.put(REMINDER_KEY, listTodoBean);
							}
							tempCalandarTodoBeanList.add(hashMap);
						}
					}
					
					// The new list is swapped in whole, so readers never see a half-built list.
					calandarTodoBeanList = tempCalandarTodoBeanList;
					decoratorNext(tempCalandarTodoBeanList);
					// Reports the selected day again from the new data, so the day list shown
					// stays in step with the markers.
					selectTodoDaySynchronized(selectDay);
				}
			}).start();
	}
	
	private long getReminderTime(ReminderBaseBean reminderBaseBean){
		if (reminderBaseBean instanceof EventReminderBean) {
			return ((EventReminderBean)reminderBaseBean).getStart();
		}else if (reminderBaseBean instanceof VoiceReminderBean) {
			return ((VoiceReminderBean)reminderBaseBean).getTime();
		}else if(reminderBaseBean instanceof MedicalReminderBean){
			// A medical reminder is placed by its first time slot. One with no time slot maps to
			// time 0.
			if (ListUtils.isEmpty(((MedicalReminderBean)reminderBaseBean).getTimes())) {
				return 0;
			}
			return ((MedicalReminderBean)reminderBaseBean).getTimes().get(0).getTime();
		}else if(reminderBaseBean instanceof TodoBean){
			return ((TodoBean)reminderBaseBean).getStart();
		}
		return 0;
	}
	
	/**
	 * Counts whole days from start to end by stepping one day at a time: positive when end is
	 * later, negative when end is earlier, 0 when they are equal or either is null. For example,
	 * end seven days after start gives 7: distance 1 at start+1, then six more steps up to
	 * start+7.
	 */
	private int getDistanceDay(CalendarDay start,CalendarDay end){
		int distance = 0;
		if (start == null || end == null) {
			return distance;
		}
		if (start.isBefore(end)) {
			distance = 1;
			CalendarDay day = start.toNextDay();
			while (day.isBefore(end)) {
				day = day.toNextDay();
				distance ++;
			}
		}else if (end.isBefore(start)) {
			distance = -1;
			CalendarDay day = start.toPreviousDay();
			while (day.isAfter(end)) {
				day = day.toPreviousDay();
				distance --;
			}
		}
		return distance;
	}
	
	/**
	 * Compares only the day of the month, ignoring month and year.
	 */
	private boolean isMonthSanmeDay(CalendarDay start,CalendarDay end){
		if (start == null || end == null) {
			return false;
		}
		if (start.getDay() == end.getDay()) {
			return true;
		}
		return false;
	}
	
	// Days before and after the given day that are checked for reminders
	private List<CalendarDay> getNeedDecoratorDay(CalendarDay calendarDay){
		List<CalendarDay> listCalendarDays = new ArrayList<>();
		
		int day = calendarDay.getDay();
		// The window always holds 42 + day days before, the day itself, and 84 - day days after,
		// so 127 days in all. For day 15 that is 57 before and 69 after.
		int dayCount = 42 + day;
		int dayCount2 = 84 - day;
		
		CalendarDay tempDay = calendarDay;
		
		for (int i = 0; i < dayCount; i++) {
			tempDay = tempDay.toPreviousDay();
			listCalendarDays.add(tempDay);
		}
		
		listCalendarDays.add(calendarDay);
		tempDay = calendarDay;
		for (int i = 0; i < dayCount2; i++) {
			tempDay = tempDay.toNextDay();
			listCalendarDays.add(tempDay);
		}
		
		return listCalendarDays;
	}
	
	/**
	 * Repeat codes compared against getRepeat(); any other value matches no day.
	 */
	public interface RepeatType{
		int NEVER = 0;
		int EVERT_DAY = 1;
		int EVERT_WEEK = 2;
		int EVERT_MONTH = 3;
	}
	
	/**
	 * Overrides the base hook so that each settings update rebuilds the reminder list and the
	 * calendar markers.
	 */
	@Override
	public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean) {
		updateDecorator(deviceSettingsBean);
	}
	
	/**
	 * Collects the set of days that have at least one reminder. The listener is not called when
	 * the day list is empty.
	 */
	private void decoratorNext(List<HashMap<String, Object>> calandarTodoBeanList){
		if (onDecoratorListener != null) {
			HashSet<CalendarDay> calendarDays = new HashSet<>();
			if (!ListUtils.isEmpty(calandarTodoBeanList)) {
				for (int i = 0; i < calandarTodoBeanList.size(); i++) {
					CalendarDay calendarDay = (CalendarDay) calandarTodoBeanList.get(i).get(CALANDARKEY);
					if (calendarDay != null) {
						if(!ListUtils.isEmpty((List<ReminderBaseBean>)calandarTodoBeanList.get(i).get(REMINDER_KEY))){
							calendarDays.add(calendarDay);
						}
					}
				}
				onDecoratorListener.onDecorator(calendarDays);
			}
		}
	}
	
	/**
	 * The first argument tells the listener whether the day's list is empty.
	 */
	private void selectDayNext(List<ReminderBaseBean> listTodoBean){
		if (onSelectDayListener != null) {
			onSelectDayListener.onSelectDay(ListUtils.isEmpty(listTodoBean), listTodoBean);
		}
	}
	
	/**
	 * Passes an app-side error to the listener, if one is set.
	 */
	public void appErrorNext(){
		if (onAppErrorListener != null) {
			onAppErrorListener.AppError();
		}
	}
	
	/**
	 * Passes a server-side error to the listener, if one is set.
	 */
	public void serverErrorNext(){
		if (onServerErrorListener != null) {
			onServerErrorListener.ServerError();
		}
	}
	/***************************************** get/set **********************************************/
	public CalendarDay getSelectDay() {
		return selectDay;
	}
	
	public CalendarDay getToDay() {
		return toDay;
	}
	

	/***************************************** listener **********************************************/
	
	public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
		this.onAppErrorListener = onAppErrorListener;
	}
	
	public void setOnDecoratorListener(OnDecoratorListener onDecoratorListener) {
		this.onDecoratorListener = onDecoratorListener;
	}
	
	public void setOnSelectDayListener(OnSelectDayListener onSelectDayListener) {
		this.onSelectDayListener = onSelectDayListener;
	}
	
	public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}
	
	public interface OnDecoratorListener{
		/**
		 * Receives the days to mark; it is called on the background thread.
		 */
		void onDecorator(HashSet<CalendarDay> calendarDays);
	}
	
	public interface OnSelectDayListener{
		/**
		 * Receives the selected day's reminders and whether that list is empty; it is called on
		 * the background thread after a rebuild.
		 */
		void onSelectDay(boolean isEmpty,List<ReminderBaseBean> listTodoBean);
	}

	public interface OnAppErrorListener{
		void AppError();
	}
	public interface OnServerErrorListener{
		void ServerError();
	}
}
