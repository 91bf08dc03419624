/*
 * Scans for nearby Bluetooth LE devices, lists the ones whose manufacturer data gives a pid of at
 * least 5, sorts them by signal strength and connects to the one the user taps. The scan callback
 * filters each result and posts it to mHandler, which removes duplicates, adds and sorts the
 * device, then refreshes the adapter that shares mDeviceList. A 12-second scan timeout stops the
 * scan and shows either the retry panel or an end message. A tap stops scanning, connects and arms
 * a 45-second pair timeout. Connection and pairing results arrive through OnDataReceived, and
 * onFinishConnect saves the address, name and bond time before finishing. Leaving while
 * buleAddress is still empty disconnects the device.
 */
package cn.ralravik.activity.device.DeviceScan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.scan.CEScanDevBase;
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5;
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo;
import ce.com.cenewbluesdk.uitl.Config;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.K6BlueHandler;
import cn.ralravik.baseActivity.BaseBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.view.fragment.V2ConnectBtFragment;

import com.gyf.barlibrary.ImmersionBar;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ActivityConnectBT
		extends BaseBlueActivity
		implements K6BlueHandler.ReceiveBlueDataListener, SwipeRefreshLayout.OnRefreshListener {

	private SwipeRefreshLayout SRLBracelet;
	private ListView lvBracelet;
	private MyAdapter mDeviceListAdapter;
	/**
	 * The same ArrayList instance is handed to the adapter, so clearing or sorting it here changes
	 * what the list view shows once notifyDataSetChanged runs.
	 */
	private ArrayList<MyBleDevice> mDeviceList;
	private ArrayList<String> mDeviceRssi;
	/**
	 * Stays empty until onFinishConnect succeeds; onBackPressed and onDestroy disconnect only
	 * while it is empty.
	 */
	private String buleAddress = "";
	private int retryTimes = 0;

	/**
	 * Milliseconds; the scan is stopped automatically 12 s after startScan.
	 */
	private static final int scanOutTime = 12000;
	/**
	 * Milliseconds from the connect request until PariTimeoutRunnable fires, unless endPairTimeOut
	 * cancels it first.
	 */
	private static final int pairOutTime = 45000;
	private LinearLayout llList;
	private LinearLayout llProgressbar;
	private ProgressBar progressBar;
	private TextView tvProgress;
	/**
	 * Set true when the first device is added; ScanTimeoutRunnable uses it to choose between the
	 * retry panel and the end-of-search text.
	 */
	private boolean isHaveBT = false;

	private CEScanDevBase mScanDevBase;

	private RelativeLayout search_again_rl;
	private RelativeLayout search_rl;

	private TextView show_connect_state_info_tv;

	/**
	 * Set on item tap; OnDataReceived reads its pid and onFinishConnect reads its address and
	 * name, so a tap must come before those callbacks.
	 */
	private MyBleDevice connectDevice;

	/**
	 * Passes device type 5, which onCreate stores as the bound device type and as
	 * K6_SendAlarmInfoStruct.pidType; also used to relaunch after a failed or timed-out pairing.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, ActivityConnectBT.class);
		intent.putExtra("ydDeviceType", 5);
		context.startActivity(intent);
	}

	/**
	 * Restarts the scan with a cleared list; the swipe spinner is hidden at once because the
	 * activity's own progress bar shows the search.
	 */
	@Override
	public void onRefresh() {
		startScan();
		tvProgress.setText(getResources().getString(R.string.CE_Searching));
		progressBar.setVisibility(View.VISIBLE);
		llProgressbar.setVisibility(View.VISIBLE);

		SRLBracelet.setRefreshing(false);

	}

	/**
	 * Created during activity construction, so it handles messages on that thread's looper; only
	 * what == 1000, which carries a MyBleDevice, is acted on.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1000) {
				MyBleDevice connDevice = (MyBleDevice) msg.obj;
				//检查是否重复
				for (MyBleDevice device : mDeviceList) {
					// Checked again here because several results for one address can be queued
					// before the first one is added to the list.
					if (device.mBluetoothDevice.getAddress().equals(connDevice.mBluetoothDevice.getAddress())) {
						return;
					}
				}
				mDeviceList.add(connDevice);

				// 按信号强度从强到弱排序
				Comparator<MyBleDevice> comparator = new Comparator<MyBleDevice>() {
					@Override
					public int compare(MyBleDevice lhs, MyBleDevice rhs) {
						if(lhs.rssi == rhs.rssi){
							return 0;
						}else if(lhs.rssi>rhs.rssi){
							return -1;
						}
						return 1;
					}
				};
				Collections.sort(mDeviceList, comparator);
				mDeviceListAdapter.setList(mDeviceList);
				llList.setVisibility(View.VISIBLE);
				isHaveBT = true;
			}
		}
	};

	/**
	 * Shared by both timeouts; each start method removes its runnable before posting, so at most
	 * one of each is pending.
	 */
	private Handler timeOutHandler = new Handler();
	private PariTimeoutRunnable pairTimeoutR = new PariTimeoutRunnable();
	private ScanTimeoutRunnable scanTimeoutR = new ScanTimeoutRunnable();

	/**
	 * Disconnects, shows the timeout dialog and sets isPairTimeOut so that a late onFinishConnect
	 * returns without saving anything.
	 */
	class PariTimeoutRunnable implements Runnable {

		@Override
		public void run() {
			// 超时后执行的操作
			Log.d("zhou", "PariTimeoutRunnable");

			K6BlueTools.disConnectDev();
			showPairTimeOutDialog();

			isPairTimeOut = true;
		}
	}

	/**
	 * Only ever set to true here; the timeout dialog starts a fresh activity instance rather than
	 * resetting it.
	 */
	boolean isPairTimeOut = false;

	/**
	 * Stops the scan; with no device found it swaps to the retry panel, otherwise it keeps the
	 * list and only hides the spinner.
	 */
	class ScanTimeoutRunnable implements Runnable {

		@Override
		public void run() {
			// 超时后执行的操作
			mScanDevBase.stopScan();

			if (!isHaveBT) {
				search_again_rl.setVisibility(View.VISIBLE);
				search_rl.setVisibility(View.GONE);
			} else {
				progressBar.setVisibility(View.GONE);
				tvProgress.setText(getResources().getString(R.string.CE_search_end));
			}
		}

	}

	/**
	 * Removing first restarts the full 45 s window instead of adding a second pending timeout.
	 */
	private void startPairTimeOut() {
		timeOutHandler.removeCallbacks(pairTimeoutR);
		timeOutHandler.postDelayed(pairTimeoutR, pairOutTime);
	}

	private void endPairTimeOut() {
		timeOutHandler.removeCallbacks(pairTimeoutR);
	}

	private void startScanTimeOut() {
		timeOutHandler.removeCallbacks(scanTimeoutR);
		timeOutHandler.postDelayed(scanTimeoutR, scanOutTime);
	}

	private void endScanTimeOut() {
		timeOutHandler.removeCallbacks(scanTimeoutR);
	}

	public void initImmersionBar() {
		ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.view_top).init();
	}

	/**
	 * Clears any stored address and disconnects before anything else, so the bond is made from
	 * scratch; then builds the scanner, the list and the receiver, and scans only if Bluetooth is
	 * already on.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conn_bluetooth);
		initImmersionBar();
		setTitle(getResources().getString(R.string.add_device));
		setTitleTextColor(getResources().getColor(R.color.white));
		setNavBarLineGone();
		SharedPreferenceUtils.getInstance().setBlueAddress("");
		K6BlueTools.setBlueAddress("");
		K6BlueTools.disConnectDev();
		UriSharedPreferenceUtils.setAppPairFinish("0");
		// Falls back to 1 when the extra is absent; start always passes 5.
		int ydDeviceType = getIntent().getIntExtra("ydDeviceType", 1);
		SharedPreferenceUtils.getInstance().saveBindDeviceType(ydDeviceType);
		K6_SendAlarmInfoStruct.pidType = ydDeviceType;



		// The scan callback may run off the UI thread; it only reads mDeviceList for a duplicate
		// check and hands the device to mHandler, which adds, sorts and shows it.
		mScanDevBase = new CEScanDev_4_Android5(this, new CEScanDevBase.FindBlueTooth5() {
			@Override
			public void findDev(int i, ScanResult scanResult) {
				try {
					String addr = scanResult.getDevice().getAddress();
					if(scanResult==null||scanResult.getScanRecord().getBytes()==null){
						return;
					}
					String name = parseDeviceName(scanResult.getScanRecord().getBytes());
					//检查是否重复
					for (MyBleDevice device : mDeviceList) {
						if (device.mBluetoothDevice.getAddress().equals(addr)) {
							return;
						}
					}

					K6ManufacturerInfo b = K6ManufacturerInfo.parse(
							scanResult.getScanRecord().getServiceUuids(),
							scanResult.getScanRecord().getManufacturerSpecificData());
					//检查类型
					if (b != null && b.pid >= 5) {

						if (name == null) {
							return;
						}
						MyBleDevice connDevice = new MyBleDevice(scanResult.getDevice(), b, name,
								scanResult.getRssi());
						Message msg = Message.obtain();
						msg.what = 1000;
						msg.obj = connDevice;
						mHandler.sendMessage(msg);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		findView();
		// The scan callback and mHandler iterate this list, so it must exist before startScan runs
		// at the end of onCreate.
		mDeviceList = new ArrayList<>(10);
		mDeviceRssi = new ArrayList<>(10);
		mDeviceListAdapter = new MyAdapter(mDeviceList);
		lvBracelet.setAdapter(mDeviceListAdapter);

		// Stops the scan and its timeout before connecting, so the 12 s runnable cannot overwrite
		// the connecting progress text.
		lvBracelet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 停止扫描
				mScanDevBase.stopScan();
				llList.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				tvProgress.setText(getResources().getString(R.string.CE_Connecting) + "...");
				llProgressbar.setVisibility(View.VISIBLE);
				endScanTimeOut();


				connectDevice = mDeviceList.get(position);
				// The tapped device's pid is saved as the device id before the connection is
				// requested.
				UriSharedPreferenceUtils.setDeviceId(String.valueOf(mDeviceList.get(position).getmK6ManufacturerInfo().pid));
				// 连接这个蓝牙设备
				K6BlueTools.connectDev(connectDevice.getmBluetoothDevice().getAddress());
				startPairTimeOut();
			}
		});


		if (Build.VERSION.SDK_INT >= 34) {
			registerReceiver(mReceiver, makeFilter(), Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(mReceiver, makeFilter());
		}
		// Scanning starts here only when the adapter is already enabled.
		if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
			showConfirmDialog();
		} else {
			startScan();
		}

	}


	/**
	 * Only the right button is shown and the dialog cannot be cancelled, so the user leaves
	 * through that button, which finishes this screen and relaunches it for a new scan.
	 */
	private void showPairTimeOutDialog() {
		CustomDialog dialog = new CustomDialog(ActivityConnectBT.this);

		dialog.setText(App.getInstance().getResources().getString(R.string.CE_TimeOut), App.getInstance().getResources().getString(R.string.CE_TimeOutInfo), "",
				App.getInstance().getResources().getString(R.string.complete));
		dialog.hiddenLeftBtn();

		dialog.setOnLeftBtnListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog.setCancelable(false);
		dialog.setOnRightBtnListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				finish();
				ActivityConnectBT.start(ActivityConnectBT.this);
			}
		});
		dialog.show();
	}

	private void findView() {
		SRLBracelet = (SwipeRefreshLayout) findViewById(R.id.srl_brl);
		lvBracelet = (ListView) findViewById(R.id.list_view);
		SRLBracelet.setOnRefreshListener(this);
		View search_again_text = findViewById(R.id.search_again_tv);
		// The activity itself is the click listener for the retry text.
		search_again_text.setOnClickListener(this);
		llList = (LinearLayout) findViewById(R.id.ll_list);
		llProgressbar = (LinearLayout) findViewById(R.id.ll_progressbar);
		tvProgress = (TextView) findViewById(R.id.tv_progress);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		search_rl = findViewById(R.id.search_rl);
		search_again_rl = findViewById(R.id.search_again_rl);
		show_connect_state_info_tv = findViewById(R.id.show_connect_state_info_tv);
	}


	/**
	 * The previous scan is stopped before the list is cleared and a new scan started, so the fresh
	 * list holds only results from this run; the adapter is refreshed to empty and the 12 s
	 * timeout is re-armed.
	 */
	private void startScan() {
		search_again_rl.setVisibility(View.GONE);
		search_rl.setVisibility(View.VISIBLE);
		show_connect_state_info_tv.setText(R.string.connect_info_1);
		isHaveBT = false;
		// 停止扫描
		mScanDevBase.stopScan();
		mDeviceList.clear();
		mDeviceRssi.clear();
		mScanDevBase.startScan();
		mDeviceListAdapter.setList(mDeviceList);
		startScanTimeOut();
	}

	@Override
	public void onSingleClick(View v) {
		switch (v.getId()) {
			case R.id.search_again_tv:
				startScan();
				break;
			default:
				break;
		}
	}

	/**
	 * For the first message code, a device whose pid is in Config.PAIR_PID_LIST goes through
	 * startPair and waits for the second code, while any other device finishes at once. For the
	 * second code, arg1 == 1 finishes, and any other value clears the address, resets the pair
	 * flag and relaunches the screen.
	 */
	@Override
	public void OnDataReceived(android.os.Message msg) {

		if (msg.what == -2051982863) {
			if (Config.PAIR_PID_LIST.contains(connectDevice.getmK6ManufacturerInfo().pid)) {
				K6BlueTools.startPair();
			} else {
				onFinishConnect();
			}
		} else if (msg.what == 1854527360) {
			if (msg.arg1 == 1) {
				// 配对成功
				onFinishConnect();
			} else {
				endPairTimeOut();
				K6BlueTools.setBlueAddress("");
				K6BlueTools.disConnectDev();
				UriSharedPreferenceUtils.setAppPairFinish("0");
				start(this);
			}
		}
	}

	/**
	 * Does nothing more once the pair timeout has fired; otherwise it cancels the timeout and
	 * saves the device before closing the screen.
	 */
	private void onFinishConnect() {
		llProgressbar.setVisibility(View.GONE);
		Log.e("qob", "####### ActivityConnectBT OnDataReceived #######");
		// 如果超时了，就不执行后面的步骤
		if (isPairTimeOut){
			return;
		}
		endPairTimeOut();

		if (connectDevice != null && connectDevice.getmBluetoothDevice() != null) {
			buleAddress = connectDevice.getmBluetoothDevice().getAddress();
			SharedPreferenceUtils.getInstance().setBlueAddress(buleAddress);
			K6BlueTools.setBlueAddress(buleAddress);
			// Stored in whole seconds, so the milliseconds are divided by 1000 and truncated, for
			// example 12,345 ms becomes 12.
			SharedPreferenceUtils.getInstance().setLastBondTime((int) (System.currentTimeMillis() / 1000l));
			K6BlueTools.startPair();
			SharedPreferenceUtils.getInstance().setBlueDeviceName(connectDevice.getName());
		}

		finish();
	}

	/**
	 * Both timers are cancelled so that their runnables cannot touch this screen's views after it
	 * is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		endScanTimeOut();
		endPairTimeOut();
		if (null != mScanDevBase) {
			mScanDevBase.stopScan();
		}
		unregisterReceiver(mReceiver);
		L.d("YAN..", "BT界面onDestroy");
		if (buleAddress.equals("")) {
			L.d("YAN..", "BT界面断连onBackPressed");
			K6BlueTools.disConnectDev();
		}
	}

	/**
	 * Disconnects an unbound device, then opens V2ConnectBtFragment with type 5 before the default
	 * back handling closes this screen.
	 */
	@Override
	public void onBackPressed() {
		if (buleAddress.equals("")) {
			L.d("YAN..", "BT界面断连onBackPressed");
			K6BlueTools.disConnectDev();
		}
		V2ConnectBtFragment.Companion.start(ActivityConnectBT.this,5);
		super.onBackPressed();
		L.d("YAN..", "BT界面onBackPressed");
	}

	/**
	 * A snapshot of one scan result; rssi is the value at discovery and is not updated, since
	 * later results for the same address are dropped.
	 */
	private static class MyBleDevice {

		private BluetoothDevice mBluetoothDevice;
		private K6ManufacturerInfo mK6ManufacturerInfo;
		private int rssi;
		private String name;

		public MyBleDevice(BluetoothDevice bluetoothDevice, K6ManufacturerInfo k6ManufacturerInfo, String name, int rssi) {
			this.mBluetoothDevice = bluetoothDevice;
			this.mK6ManufacturerInfo = k6ManufacturerInfo;
			this.name = name;
			this.rssi = rssi;
		}


		public BluetoothDevice getmBluetoothDevice() {
			return mBluetoothDevice;
		}

		public K6ManufacturerInfo getmK6ManufacturerInfo() {
			return mK6ManufacturerInfo;
		}

		public String getName() {
			return name;
		}

		public int getRssi() {
			return rssi;
		}
	}


	/**
	 * Holds the same list instance as mDeviceList; setList only triggers notifyDataSetChanged.
	 */
	class MyAdapter extends BaseAdapter {

		public ArrayList<MyBleDevice> list;

		public MyAdapter(ArrayList<MyBleDevice> list) {
			this.list = list;
		}

		public void setList(ArrayList<MyBleDevice> list) {
			this.list = list;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = LayoutInflater.from(ActivityConnectBT.this).inflate(R.layout.item_bluetooth_address, parent, false);
			// 得到当前项的类
			MyBleDevice buleToothBean = list.get(position);

			TextView name = (TextView) convertView.findViewById(R.id.name);
			TextView distance = (TextView) convertView.findViewById(R.id.distance);
			name.setText(buleToothBean.getName());
			distance.setText("ID:" + buleToothBean.mK6ManufacturerInfo.name + "  BTmac:" + buleToothBean.mBluetoothDevice.getAddress());

			// 返回当前视图
			return convertView;
		}

	}


	private void showConfirmDialog() {
	}

	/**
	 * Listens only for the Bluetooth adapter's on/off state changes.
	 */
	public IntentFilter makeFilter() {
		IntentFilter filter = new IntentFilter(); // 蓝牙开关状态改变的广播
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		return filter;
	}

	/**
	 * STATE_OFF calls showConfirmDialog and STATE_ON posts message 1001 to mHandler; the
	 * transitional states are only logged.
	 */
	public BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
				case BluetoothAdapter.ACTION_STATE_CHANGED: // 蓝牙的开关状态 监听
					int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
					switch (state) {
						case BluetoothAdapter.STATE_OFF:
							Log.i("YAN_AXXXXX", "蓝牙已关闭");
							showConfirmDialog();
							break;
						case BluetoothAdapter.STATE_ON:
							Log.i("YAN_AXXXXX", "蓝牙已开启，开始连接");
							Message msg = Message.obtain();
							msg.what = 1001;
							mHandler.sendMessage(msg);
							break;
						case BluetoothAdapter.STATE_TURNING_OFF:
							Log.i("YAN_AXXXXX", "蓝牙正在关闭");
							break;
						case BluetoothAdapter.STATE_TURNING_ON:
							Log.i("YAN_AXXXXX", "蓝牙正在开启");
							break;
					}

					break;
			}
		}
	};


	/**
	 * Walks the advertising data as length-type-value records and returns the trimmed first
	 * complete (0x09) or shortened (0x08) local name, or "" for null input or when no name
	 * appears. Example: 02 01 06 05 09 41 42 43 44 reads a flags record, then a name record of
	 * length 5 whose 4-byte payload gives "ABCD".
	 */
	public static String parseDeviceName(byte[] data) {
		if (data == null) {
			return "";
		}
		ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

		// At least three bytes must remain for a length byte, a type byte and some payload.
		while (buf.remaining() > 2) {

			byte len = buf.get();
			// A zero length byte marks the end of the meaningful data, which is padding after
			// that.
			if (len == 0) break;
			byte type = buf.get();
			// The length byte counts the type byte, so len now covers only the payload.
			len -= 1;
			switch (type) {
				// local name
				case 0x09:
				case 0x08: {
					byte[] bytes = new byte[len];
					buf.get(bytes, 0, len);
					return new String(bytes).trim();

				}
				// 16-bit UUIDs
				case 0x02:
				case 0x03:
				case 0x14: {
					int sizePer = 2;
					// Reads whole 2-byte UUIDs, and the remainder is skipped below; for example,
					// len 5 reads two shorts and leaves 1 byte.
					for (byte i = 0; i < len / sizePer; i++) buf.getShort();
					len %= sizePer;
					break;
				}
				// 32-bit UUIDs
				case 0x04:
				case 0x05: {
					int sizePer = 4;
					for (byte i = 0; i < len / sizePer; i++) buf.getInt();
					len %= sizePer;
					break;
				}
				// flags
				case 0x01: {
					buf.get();
					len -= 1;
					break;
				}
				// 128-bit UUIDs
				case 0x06:
				case 0x07:
				case 0x15: {
					int sizePer = 16;
					for (byte i = 0; i < len / sizePer; i++) {
						buf.getLong();
						buf.getLong();
					}
					len %= sizePer;
					break;
				}
				// manufacturer specific data
				case (byte) 0xFF: {
					// Reads the 2-byte company identifier; the rest of the payload is skipped
					// below.
					buf.getShort();
					len -= 2;
					break;
				}
			}
			// Records of unknown type keep their full len and are skipped here; a skip that would
			// run past the array leaves the position unchanged.
			if (len > 0) {
				if (buf.array().length >= buf.position() + len) {
					buf.position(buf.position() + len);
				}
			}
		}
		return "";
	}


}
