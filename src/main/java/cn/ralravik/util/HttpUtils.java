/*
 * Sends the app's HTTP requests: a GET or form POST through okhttp-utils, a JSON POST for SMS
 * verification, and multipart POSTs of profile, avatar and goal data to the user-info endpoint.
 * getGsonFromUrl turns a URL that has a query string into a form POST through postGsonFromUrl. The
 * multipart methods copy fields from a USerInfo.Info into text parts, send the token and userId as
 * headers taken from SharedPreferenceUtils or from the passed object, and enqueue the request on a
 * new OkHttpClient, so okhttp3 callbacks run on OkHttp's worker thread. Nothing is kept between
 * calls.
 */
package cn.ralravik.util;

import android.net.Uri;

import cn.ralravik.entity.SMSVerifyReturn;
import cn.ralravik.entity.USerInfo;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	/**
	 * A URL with exactly one '?' is split into base and query, and each pair is URL-decoded into a
	 * JSON object and posted as form fields to the base. For example "a=1&b=x%20y" sends a=1 and
	 * b="x y", a repeated key keeps its last value, and for "a=b=c" only "b" is kept. Any other
	 * URL is fetched with GET unchanged.
	 */
	public static void getGsonFromUrl(String url, StringCallback stringCallback) {
		L.e("rd95", "getGsonFromUrl: url=" + url);
		try {
			String[] array = url.split("\\?");
			if (array.length == 2) {
				String[] paras = array[1].split("&");
				JSONObject json = new JSONObject();
				for (String para : paras) {
					String[] para2s = para.split("=");
					try {
						// A pair with no '=' throws an index exception that only the outer catch
						// handles, so nothing is sent and the callback is never called.
						json.put(Uri.decode(para2s[0]), Uri.decode(para2s[1]));
					} catch (JSONException e) {
					}
				}
				postGsonFromUrl(array[0], json, stringCallback);
			} else {
				OkHttpUtils.get().url(url).build().execute(stringCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each key becomes one form parameter with its string value; a key whose value cannot be read
	 * as a string is printed and skipped, and the other keys are still sent.
	 */
	public static void postGsonFromUrl(String url, JSONObject paraJson,
									   com.zhy.http.okhttp.callback.Callback stringCallback) {
		L.e("rd95", "postGsonFromUrl: paraJSon=" + paraJson + ";url = " + url);

		Iterator<String> it = paraJson.keys();
		PostFormBuilder build = OkHttpUtils.post();
		while (it.hasNext()) {
			try {
				String key = it.next();
				String value = paraJson.getString(key);
				build.addParams(key, value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		build.url(url).build().execute(stringCallback);
	}

	public static void smsPost(String url, JSONObject paraJson,
							   JsonCallback<SMSVerifyReturn> callback) {
		L.e("rd95", "postGsonFromUrl: paraJSon=" + paraJson.toString() + ";url = " + url);
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		// The JSON object is sent as the raw request body; since JsonCallback also implements
		// okhttp3.Callback, it parses the reply and delivers it through its own handler.
		RequestBody body = RequestBody.create(JSON, paraJson.toString());
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.build();
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(30 * 1000, TimeUnit.SECONDS)
				.readTimeout(30 * 1000, TimeUnit.SECONDS)
				.writeTimeout(30 * 1000, TimeUnit.SECONDS)
				.build();
		client.newCall(request).enqueue(callback);
	}


	//使用 web 服务上传文件
	public static void uploadFile2(USerInfo.Info requestParams, File filePath, okhttp3.Callback settingCallback) {
		L.e("将要发送到服务器的数据如下:" + requestParams.toString());
		// A missing file returns without sending a request, so the callback is never invoked.
		if (!filePath.exists()) {
			return;
		}
		Map<String, String> params = new HashMap<>();
		// String concatenation turns a null field into the text "null" rather than leaving it out;
		// nickName is added without it, so a null name is sent as an empty value.
		params.put("phone", "" + requestParams.getPhone());
		params.put("sex", "" + requestParams.getSex());
		params.put("birthYear", "" + requestParams.getBirthYear());
		params.put("weight", "" + requestParams.getWeight());
		params.put("height", "" + requestParams.getHeight());
		params.put("nickName", requestParams.getNickName() == null ? "" : requestParams.getNickName());
		params.put("userId", "" + requestParams.getUserId());
		params.put("goalStep", "" + requestParams.getGoalStep());
		params.put("token", "" + requestParams.getToken());

		String url = HTTPConstant.USEINFO;
		L.e("请求地址:" + url);

		// The avatar goes in the headIcon part under the file's own name, followed by the text
		// parts.
		RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), filePath);
		RequestBody fileBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("headIcon", filePath.getName(), filePart)
				.addFormDataPart("phone", params.get("phone"))
				.addFormDataPart("sex", params.get("sex"))
				.addFormDataPart("birthYear", params.get("birthYear"))
				.addFormDataPart("weight", params.get("weight"))
				.addFormDataPart("height", params.get("height"))
				.addFormDataPart("nickName", params.get("nickName"))
				.addFormDataPart("userId", String.valueOf(params.get("userId")))
				.addFormDataPart("goalStep", String.valueOf(params.get("goalStep")))
				.build();
		SharedPreferenceUtils.getInstance().getToken();
		SharedPreferenceUtils.getInstance().getUserId();

		// The token travels only as a header, while userId is sent both in the body and in a
		// header.
		Request request = new Request.Builder()
				.url(url)
				.post(fileBody)
				.addHeader("token", params.get("token"))
				.addHeader("userId", params.get("userId"))
				.build();

		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(1000, TimeUnit.SECONDS)
				.readTimeout(1000, TimeUnit.SECONDS)
				.build();

		client.newCall(request).enqueue(settingCallback);
	}


	//使用 web 服务上传文件
	public static void settingUserInfo(USerInfo.Info requestParams, File filePath, okhttp3.Callback settingCallback, boolean whichToken) {
		// Also returns silently on a null file; the body carries only the avatar, sex, birthYear,
		// weight, height and nickName.
		if (filePath == null || !filePath.exists()) {
			return;
		}
		Map<String, String> params = new HashMap<>();

		params.put("sex", "" + requestParams.getSex());
		params.put("birthYear", "" + requestParams.getBirthYear());
		params.put("weight", "" + requestParams.getWeight());
		params.put("height", "" + requestParams.getHeight());
		params.put("nickName", requestParams.getNickName() == null ? "" : requestParams.getNickName());

		String url = HTTPConstant.USEINFO;
		L.e("请求地址:" + url);

		RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), filePath);
		RequestBody fileBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("headIcon", filePath.getName(), filePart)
				.addFormDataPart("sex", params.get("sex"))
				.addFormDataPart("birthYear", params.get("birthYear"))
				.addFormDataPart("weight", params.get("weight"))
				.addFormDataPart("height", params.get("height"))
				.addFormDataPart("nickName", params.get("nickName"))
				.build();
		L.e("-----将要发送到服务器的数据-----");
		L.e("sex:" + requestParams.getSex());
		L.e("birthYear:" + requestParams.getBirthYear());
		L.e("weight:" + requestParams.getWeight());
		L.e("height:" + requestParams.getHeight());
		L.e("nickName:" + requestParams.getNickName());
		L.e("-----END-----");
		String token = "";
		String userId = "";
		// When whichToken is true, the stored login credentials are used; when it is false, token
		// and userId come from requestParams.
		if (whichToken) {
			token = SharedPreferenceUtils.getInstance().getToken();
			userId = String.valueOf(SharedPreferenceUtils.getInstance().getUserId());
		} else {
			token = requestParams.getToken();
			userId = "" + requestParams.getUserId();
		}

		Request request = new Request.Builder()
				.url(url)
				.post(fileBody)
				.addHeader("token", token)
				.addHeader("userId", userId)
				.build();

		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(1000, TimeUnit.SECONDS)
				.readTimeout(1000, TimeUnit.SECONDS)
				.build();

		client.newCall(request).enqueue(settingCallback);
	}


	/**
	 * Sends the same fields as settingUserInfo but without an avatar part; credentials come from
	 * storage when Utils.isLoged() is true and from requestParams otherwise.
	 */
	public static void settingUserInfo2(USerInfo.Info requestParams, okhttp3.Callback settingCallback) {
		Map<String, String> params = new HashMap<>();

		params.put("sex", "" + requestParams.getSex());
		params.put("birthYear", "" + requestParams.getBirthYear());
		params.put("weight", "" + requestParams.getWeight());
		params.put("height", "" + requestParams.getHeight());
		params.put("nickName", requestParams.getNickName() == null ? "" : requestParams.getNickName());

		String url = HTTPConstant.USEINFO;
		L.e("请求地址:" + url);

		RequestBody fileBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("sex", params.get("sex"))
				.addFormDataPart("birthYear", params.get("birthYear"))
				.addFormDataPart("weight", params.get("weight"))
				.addFormDataPart("height", params.get("height"))
				.addFormDataPart("nickName", params.get("nickName"))
				.build();

		L.e("-----将要发送到服务器的数据-----");
		L.e("sex:" + requestParams.getSex());
		L.e("birthYear:" + requestParams.getBirthYear());
		L.e("weight:" + requestParams.getWeight());
		L.e("height:" + requestParams.getHeight());
		L.e("nickName:" + requestParams.getNickName());
		L.e("-----END-----");
		String token = "";
		String userId = "";
		// 如果已登录
		if (Utils.isLoged()) {
			token = SharedPreferenceUtils.getInstance().getToken();
			userId = String.valueOf(SharedPreferenceUtils.getInstance().getUserId());
		} else {
			token = requestParams.getToken();
			userId = "" + requestParams.getUserId();
		}
		L.e("用于验证的token:" + token + "----userId:" + userId);

		Request request = new Request.Builder()
				.url(url)
				.post(fileBody)
				.addHeader("token", token)
				.addHeader("userId", userId)
				.build();

		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(1000, TimeUnit.SECONDS)
				.readTimeout(1000, TimeUnit.SECONDS)
				.build();

		client.newCall(request).enqueue(settingCallback);
	}


	/**
	 * Sends only the five goal fields as text and always authenticates with the stored token and
	 * userId.
	 */
	public static void settingGoalInfo(USerInfo.Info requestParams, okhttp3.Callback settingCallback) {
		L.e("将要发送到服务器的数据如下:" + requestParams.toString());
		Map<String, String> params = new HashMap<>();

		params.put("goalSleep", "" + requestParams.getGoalSleep());
		params.put("goalStep", "" + requestParams.getGoalStep());
		params.put("goalDistance", "" + requestParams.getGoalDistance());
		params.put("goalDuration", "" + requestParams.getGoalDuration());
		params.put("goalCalorie", "" + requestParams.getGoalCalorie());

		String url = HTTPConstant.USEINFO;
		L.e("请求地址:" + url);

		RequestBody fileBody = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("goalSleep", String.valueOf(params.get("goalSleep")))
				.addFormDataPart("goalStep", String.valueOf(params.get("goalStep")))
				.addFormDataPart("goalDistance", String.valueOf(params.get("goalDistance")))
				.addFormDataPart("goalDuration", String.valueOf(params.get("goalDuration")))
				.addFormDataPart("goalCalorie", String.valueOf(params.get("goalCalorie")))
				.build();

		String token = SharedPreferenceUtils.getInstance().getToken();
		String userId = String.valueOf(SharedPreferenceUtils.getInstance().getUserId());

		L.e("用于验证的token:" + token + "----userId:" + userId);

		Request request = new Request.Builder()
				.url(url)
				.post(fileBody)
				.addHeader("token", token)
				.addHeader("userId", userId)
				.build();

		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(1000, TimeUnit.SECONDS)
				.readTimeout(1000, TimeUnit.SECONDS)
				.build();

		client.newCall(request).enqueue(settingCallback);
	}

}
