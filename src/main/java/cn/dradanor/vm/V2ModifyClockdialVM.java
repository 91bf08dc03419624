/*
 * Backs the watch-face editing screen. It holds the user's edits in a LiveData: background image
 * path, time position, the items above and below the time, and the text colour. It restores them
 * from SharedPreferences as JSON on construction and saves them back, and it packs them into a
 * .bin file for the watch. Picking an image goes through processDefaultFileCache, which only sets
 * the path and changePhoto. processDefaultFile later rearranges the files in the edit folder and
 * persists the edits. cBinFile uses the same changePhoto and default-name test to choose between a
 * 6-byte file and a full-pixel file. Values the device reports come in through cmd2WatchInfo, and
 * transfer progress comes in through OnDataReceived.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.ClockDialOtherData;
import cn.dradanor.entity.ClockDialTextColorBean;
import cn.dradanor.entity.ModifyWatchInfo;
import cn.dradanor.utils.V2FileUtil;
import cn.dradanor.utils.watchprocesshelper.GetAssertFiles;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class V2ModifyClockdialVM extends BaseBlueToothVM
{

   /**
    * Folder name of the edited face; it is appended to V2DialStoreActivityVM.filePathDefault to
    * form modifyFileDefaultPath.
    */
   public static final String WATCHEDIT = "watchedit";
   /**
    * Folder under the custom-dial root that holds the stock background; processDefaultFileCache
    * points at it and processDefaultFile copies from it.
    */
   public static final String WATCHEDITDEFAULT = "watcheditdefault";//原来的数据
   /**
    * Any image path ending with this name counts as the default background; processDefaultFile,
    * cBinFile, cBinFileNoPhoto and isDefaultOrNoChange all test by suffix, not by full path.
    */
   public static String fileDefaultName = "icon_dial_0_default.png";//原来默认的数据

   //文字颜色
   public static List<ClockDialTextColorBean> TEXT_COLORS = new ArrayList<>();

   static{
      // Entry 0 is the colour given to a fresh ModifyWatchInfo when no JSON has been saved yet.
      TEXT_COLORS.add(new ClockDialTextColorBean(0xffffffff));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xff00000a));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xfff2dd36));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xffe02f17));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xffe88c8b));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xff639aa9));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xff051bf4));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xffabe8e6));
      TEXT_COLORS.add(new ClockDialTextColorBean(0xff87fa2a));
   }


   /**
    * The chosen value, not its list position, is stored in time_pos and written as byte 0 of the
    * bin file.
    */
   public static List<ClockDialOtherData> TIME_POSITIONS = new ArrayList<>();//时间位置
   //在上面显示
   public static List<ClockDialOtherData> ABOVE_TIMES = new ArrayList<>();
   //在下面显示
   public static List<ClockDialOtherData> BELOW_TIMES = new ArrayList<>();

   /**
    * Six-entry variant of TIME_POSITIONS; its first two values match, and 2 to 5 add corner
    * positions.
    */
   public static List<ClockDialOtherData> TIME_POSITIONS_JR = new ArrayList<>();//时间位置

   /**
    * Packs an ARGB int into 16 bits with blue in the top 5 bits, green in the middle 6 and red in
    * the low 5. For 0xffe02f17: blue 0x17>>3=2 gives 0x1000, green 0x2f>>2=11 gives 0x160, red
    * 0xe0>>3=28 gives 0x1c, so the result is 0x117c.
    */
   public static int bgr565Value(int color){
      return (((color & 0xff) >> 3) << 11) | (((color >> 8) & 0xff) >> 2 << 5) | ((color >> 16) & 0xff) >> 3;
   }

   /**
    * Reverses bgr565Value; the locals named red and blue actually hold blue and red, and the
    * swapped argb arguments put them back. 0x117c gives channels 230, 44, 16, i.e. 0xffe62c10, so
    * the round trip drops the low bits.
    */
   public static int colorWithBGR565Value(int bgr565Value){
      int red = (bgr565Value >> 11 & 0x1F) * 0xFF / 0x1F;
      int green = (bgr565Value >> 5 & 0x3F) * 0xFF / 0x3F;
      int blue = (bgr565Value & 0x1F) * 0xFF / 0x1F;
      return Color.argb(0xff, blue, green, red);
   }

   static{
      TIME_POSITIONS_JR.add(new ClockDialOtherData(0,R.string.watch_face_position_above));
      TIME_POSITIONS_JR.add(new ClockDialOtherData(1,R.string.watch_face_position_below));
      TIME_POSITIONS_JR.add(new ClockDialOtherData(2,R.string.watch_face_position_above_left));
      TIME_POSITIONS_JR.add(new ClockDialOtherData(3,R.string.watch_face_position_above_right));
      TIME_POSITIONS_JR.add(new ClockDialOtherData(4,R.string.watch_face_position_below_left));
      TIME_POSITIONS_JR.add(new ClockDialOtherData(5,R.string.watch_face_position_below_right));

      TIME_POSITIONS.add(new ClockDialOtherData(0,R.string.watch_face_position_above));
      TIME_POSITIONS.add(new ClockDialOtherData(1,R.string.watch_face_position_below));
   }

   static{
      // Values 0, 1, 2, 4, 8 are what time_up stores and byte 1 of the bin carries; because they
      // differ from list positions, map through indexOfDatas and valueofDatas.
      ABOVE_TIMES.add(new ClockDialOtherData(0,R.string.watch_face_none,"",0));
      ABOVE_TIMES.add(new ClockDialOtherData(1,R.string.watch_face_date,"1/1",0));
      ABOVE_TIMES.add(new ClockDialOtherData(2,R.string.watch_face_sleep,"00h00m", R.mipmap.watch_sleep));
      ABOVE_TIMES.add(new ClockDialOtherData(4,R.string.watch_face_heart,"000", R.mipmap.watch_heartrate));
      ABOVE_TIMES.add(new ClockDialOtherData(8,R.string.watch_face_step,"0", R.mipmap.watch_steps));
   }

   static{
      // Same values as ABOVE_TIMES, stored in time_down and written as byte 2.
      BELOW_TIMES.add(new ClockDialOtherData(0,R.string.watch_face_none,""));
      BELOW_TIMES.add(new ClockDialOtherData(1,R.string.watch_face_date,"1/1"));
      BELOW_TIMES.add(new ClockDialOtherData(2,R.string.watch_face_sleep,"00h00m",R.mipmap.watch_sleep));
      BELOW_TIMES.add(new ClockDialOtherData(4,R.string.watch_face_heart,"000",R.mipmap.watch_heartrate));
      BELOW_TIMES.add(new ClockDialOtherData(8,R.string.watch_face_step,"0",R.mipmap.watch_steps));
   }


   /**
    * Current edit state; it stays null if restoring returned early, and most methods then do
    * nothing.
    */
   public MutableLiveData<ModifyWatchInfo> watchInfo = new MutableLiveData<>();
   public String fileCachePath = FileUtil.getSDPath()+File.separator+ "ApexBit"+File.separator+ V2DialStoreActivityVM.WATCH_MAIN_PATH+File.separator+ V2DialStoreActivityVM.customId+File.separator+"cache"+File.separator;
   /**
    * 修改表盘后的文件存放位置
    */
   public String watchPath = WATCHEDIT;
   /**
    * 默认文件夹 for bin，放置图片和bin的
    */
   public String modifyFileDefaultPath = V2DialStoreActivityVM.filePathDefault+watchPath+File.separator;
   /**
    * Prefix for the copied custom image, which becomes this name plus the current millis plus
    * .jpg.
    */
   public String fileChoiceName = "choicepic";

   /**
    * Transfer progress taken from arg1 of messages handled in OnDataReceived.
    */
   public MutableLiveData<Integer> progress = new MutableLiveData<>();

   public V2ModifyClockdialVM(Application application){
      super(application);
      // Restores saved edits; if the edit folder cannot be listed, watchInfo is left unset.
      jsonStr2Data(SharedPreferenceUtils.getInstance().getModifyWatchFaceInfo());
   }

   /**
    * Returns the first entry whose value matches, or null when none does.
    */
   public static ClockDialOtherData beanofDatas(int value, List<ClockDialOtherData> datas){
      for(ClockDialOtherData data : datas){
         if(value == data.getValue()) return data;
      }
      return null;
   }

   Gson gson = new Gson();

   /**
    * 从保存的JSON恢复表盘信息，未设置图片时取默认文件夹中的图片
    */
   private void jsonStr2Data(String json){
      // Nothing saved yet, so start from a fresh object and give it a picture and colour
      // TEXT_COLORS index 0.
      if(TextUtils.isEmpty(json)){
         ModifyWatchInfo data = new ModifyWatchInfo();
         if(TextUtils.isEmpty(data.getFilePath())){//为非默认的图片情况，使用默认图片
            File imagePath = new File(modifyFileDefaultPath);
            // listFiles returns null for a missing folder; returning here leaves watchInfo null.
            if(imagePath.listFiles() == null) return;
            // The loop overwrites the path on each match, so the last picture in listing order
            // wins.
            for(File file : imagePath.listFiles()){
               if(V2FileUtil.isPic(file)){
                  data.setFilePath(file.getAbsolutePath());
               }
            }
            data.setColor(TEXT_COLORS.get(0).getColor());
         }
         watchInfo.setValue(data);
      }else{
         // Saved data keeps its own colour; only an empty path is refilled, which happens after
         // processDefaultFile stored an empty path.
         ModifyWatchInfo data = gson.fromJson(json,ModifyWatchInfo.class);
         if(TextUtils.isEmpty(data.getFilePath())){//为非默认的图片情况，使用默认图片

            File imagePath = new File(modifyFileDefaultPath);
            if(imagePath.listFiles() == null) return;
            for(File file : imagePath.listFiles()){
               if(V2FileUtil.isPic(file)){
                  data.setFilePath(file.getAbsolutePath());
               }
            }
         }
         watchInfo.setValue(data);
      }
   }

   /**
    * 缩放图片到指定大小
    */
   public static Bitmap resizeImage(Bitmap bitmap,int w,int h){
      // Stretches to exactly w×h, each axis on its own; 400×300 to 240×240 scales by 0.6
      // horizontally and 0.8 vertically.
      Bitmap BitmapOrg = bitmap;
      int width = BitmapOrg.getWidth();
      int height = BitmapOrg.getHeight();
      int newWidth = w;
      int newHeight = h;

      float scaleWidth = ((float)newWidth) / width;
      float scaleHeight = ((float)newHeight) / height;

      Matrix matrix = new Matrix();
      matrix.postScale(scaleWidth,scaleHeight);
      Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg,0,0,width,height,matrix,true);
      //采用使Bitmap最小
      resizedBitmap = resizedBitmap.copy(Bitmap.Config.RGB_565,false);
      return resizedBitmap;
   }

   /**
    * Copies the face settings reported by the device into the current edits, turning its 16-bit
    * colour back into ARGB.
    */
   public void cmd2WatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 info){
      if(info == null || watchInfo.getValue() == null) return;
      watchInfo.getValue().setTime_pos(info.getTime_pos());
      watchInfo.getValue().setTime_down(info.getTime_down());
      watchInfo.getValue().setTime_up(info.getTime_up());
      watchInfo.getValue().setColor(colorWithBGR565Value(info.getColor()));
      // Setting the same object again is what makes LiveData notify observers, since only fields
      // changed.
      watchInfo.setValue(watchInfo.getValue());

   }

   /**
    * Saving always goes through processDefaultFile so that the file moves happen before the JSON
    * is written.
    */
   public void bean2Json(){
      processDefaultFile();
   }

   /**
    * 处理图片文件，并保存表盘信息
    */
   public void processDefaultFile(){
      // Makes the edit folder hold only the image in use, then saves the edits as JSON with the
      // new path.
      if(watchInfo.getValue() == null) return;

      String filePathImg = watchInfo.getValue().getFilePath();
      String newFilePath = "";
      // Custom image picked this session: keep only that image, copied under a fresh choicepic
      // name.
      if(!filePathImg.endsWith(fileDefaultName) && changePhoto){//非默认情况，也不是默认，有改变
         File imagePath = new File(modifyFileDefaultPath);
         File[] files = imagePath.listFiles();
         if(files != null && files.length > 0){
            //删掉原图片，换上新图片
            File source = new File(filePathImg);
            // Tracks whether the picked image already lives in the edit folder, so it survives the
            // cleanup until its copy exists.
            boolean sourceInFolder = false;
            for(File file : files){
               if(file.getAbsolutePath().equals(source.getAbsolutePath())){
                  sourceInFolder = true;
                  continue;
               }
               file.delete();
            }
            //修改后的图片
            newFilePath = modifyFileDefaultPath + fileChoiceName + System.currentTimeMillis()+".jpg";
            GetAssertFiles.copyFile(filePathImg,newFilePath);
            // The source is removed only after the copy is confirmed, so a failed copy never loses
            // the image.
            if(sourceInFolder && new File(newFilePath).exists()) source.delete();
         }
      }else if(filePathImg.endsWith(fileDefaultName)){//采取默认值,修改可能设置默认情况。
         File imagePath = new File(modifyFileDefaultPath);
         File[] files = imagePath.listFiles();
         //删掉原图片，换上新图片
         if(files != null && files.length > 0)
         for(File file : files){
            //删除所有数据
            file.delete();
         }
         newFilePath = modifyFileDefaultPath + fileDefaultName;
         GetAssertFiles.copyFile(FileUtil.getSDPath()+File.separator+ "ApexBit"+File.separator+ V2DialStoreActivityVM.WATCH_MAIN_PATH+File.separator+ V2DialStoreActivityVM.customId+File.separator + WATCHEDITDEFAULT+File.separator+fileDefaultName,modifyFileDefaultPath + fileDefaultName);
      }
      //处理完毕，保存数据
      ModifyWatchInfo getData = watchInfo.getValue();
      if(getData == null) return;
      // When neither branch ran, or the folder was empty, this saves an empty path; jsonStr2Data
      // then rediscovers the picture in the folder on the next start.
      getData.setFilePath(newFilePath);
      SharedPreferenceUtils.getInstance().setModifyWatchFaceInfo(gson.toJson(getData));
   }

   //根据下标取值
   public int valueofDatas(int index,List<ClockDialOtherData> datas){
      // Maps a list position to its stored value; an out-of-range index throws.
      return datas.get(index).getValue();
   }

   /**
    * Reverse of valueofDatas; an unknown value falls back to position 0.
    */
   public int indexOfDatas(int value,List<ClockDialOtherData> datas){
      for(ClockDialOtherData data : datas){
         if(value == data.getValue()) return datas.indexOf(data);
      }
      return 0;
   }

   /**
    * Resolves each entry's string resource through the App instance, in list order, for use as
    * picker labels.
    */
   public String[] datas2Strings(List<ClockDialOtherData> data){
      String arrayName[] = new String[data.size()];
      for(int i = 0;i < data.size();i++){
         arrayName[i] = App.getInstance().getResources().getString(data.get(i).getShow());
      }
      return arrayName;
   }

   /**
    * This class only ever sets it to true, in processDefaultFileCache, so once an image is picked
    * later calls treat the state as changed.
    */
   boolean changePhoto = false;

   /**
    * 默认，或者选择图片处理
    */
   public void processDefaultFileCache(boolean choice,String choicePath){
      // Only updates the path in memory; files on disk change when processDefaultFile runs.
      if(watchInfo.getValue() == null) return;
      String filePathImg = "";
      //为真时，必为非默认
      if(choice){
         // Marks the edit as a real photo change; processDefaultFile, cBinFile and
         // isDefaultOrNoChange depend on it.
         changePhoto = true;
         watchInfo.getValue().setFilePath(choicePath);
         watchInfo.setValue(watchInfo.getValue());
      }else{
         //采取默认值,选择默认图片，数据会保留
         filePathImg = FileUtil.getSDPath()+File.separator+ "ApexBit"+File.separator+ V2DialStoreActivityVM.WATCH_MAIN_PATH+File.separator+ V2DialStoreActivityVM.customId+File.separator + WATCHEDITDEFAULT+File.separator+fileDefaultName ;
         // Points at the stock image inside WATCHEDITDEFAULT; changePhoto keeps its previous
         // value.
         watchInfo.getValue().setFilePath(filePathImg);
         watchInfo.setValue(watchInfo.getValue());
      }
   }

   /**
    * Builds the bin file and returns its path, or null when there are no edits.
    */
   public String cBinFile(ImageView iv){
      //生成bin
      ModifyWatchInfo getData = watchInfo.getValue();
      if(getData == null) return null;
      Lg.d("cBinfile filepath ="+getData.getFilePath());
      // Same test as isDefaultOrNoChange, negated: only a non-default path picked this session
      // sends pixels.
      boolean isCustomPhoto = !getData.getFilePath().endsWith(fileDefaultName) && changePhoto;

      if(isCustomPhoto){
         return cBinFile();
      }
      return cBinFileNoPhoto();

   }

   /**
    * Writes a 6-byte file carrying only settings, with no image.
    */
   private String cBinFileNoPhoto(){
      // Layout: 0 position, 1 above item, 2 below item, 3–4 colour, 5 face type.
      byte[] markBytes = new byte[6];
      ModifyWatchInfo getData = watchInfo.getValue();
      markBytes[0] = (byte) getData.getTime_pos();
      markBytes[1] = (byte) getData.getTime_up();
      markBytes[2] = (byte) getData.getTime_down();
      //发送颜色，+2
      byte[] colorBytes = ByteUtil.int2bytes2(bgr565Value(getData.getColor()));
      // The colour is packed like bgr565Value, and its byte order follows ByteUtil.int2bytes2; a
      // default path sets byte 5 to 1, otherwise 0.
      System.arraycopy(colorBytes,0,markBytes,3,2);
      //表盘类型
      if(getData.getFilePath().endsWith(fileDefaultName))
         markBytes[5] = (byte) 0x01;
      else
         markBytes[5] = 0;

      //标识文件不需要保存，只保存bin
      File file = new File(modifyFileDefaultPath,"bin"+System.currentTimeMillis()+".bin");
      // The millis suffix gives a fresh name; the path is returned even if the write failed.
      if(!file.exists()){
         try{
            file.createNewFile();
            writeBytesToFile(markBytes,file);
         }catch(IOException e){
            e.printStackTrace();
         }
      }
      return file.getAbsolutePath();


   }

   /**
    * Writes the whole array in 1024-byte chunks, replacing any existing file content.
    */
   public static void writeBytesToFile(byte[] bytes,File filePath) throws IOException{
      OutputStream out = new FileOutputStream(filePath);

      InputStream in = new ByteArrayInputStream(bytes);
      byte buffer[] = new byte[1024];
      int len = 0;
      while((len = in.read(buffer)) != -1){
         out.write(buffer,0,len);
      }
      in.close();
      out.close();
   }

   /**
    * Full format, reached only when the path is not the default, so byte 5 is always 0x02 here.
    */
   private String cBinFile(){
      //生成bin
      byte[] markBytes;
      ModifyWatchInfo getData;
      int model = (int)SharedPreferenceUtils.readObject(App.getInstance(),"SOFT_WARE_MODEL");

      // Screen and preview sizes come from the hardware info cached in SharedPreferences.
      K6DeviceHardwareInfoBean k6DeviceHardwareInfoBean = (K6DeviceHardwareInfoBean)SharedPreferenceUtils.readObject(getApplication(),"EQUIPMENT_DATA_TYPE_HARDWARE_INFO");

      int max_width = k6DeviceHardwareInfoBean.getWidth(); //宽
      int max_height = k6DeviceHardwareInfoBean.getHeight(); //高

      int previewWidth = k6DeviceHardwareInfoBean.getPreview_width(); //预览图宽
      int previewHeight = k6DeviceHardwareInfoBean.getPreview_height(); //预览图高

      int normalTotalLen = max_height * max_width;
      int previewTotalLen = previewHeight * previewWidth;
      // Size is 10 header bytes plus 2 per screen pixel and 2 per preview pixel; a 240×240 screen
      // without preview gives 115210 bytes.
      markBytes = new byte[6 + normalTotalLen * 2 + 2 + 2 + previewTotalLen * 2];
      getData = watchInfo.getValue();
      markBytes[0] = (byte) getData.getTime_pos();
      markBytes[1] = (byte) getData.getTime_up();
      markBytes[2] = (byte) getData.getTime_down();
      //发送颜色，+2
      byte[] colorBytes = ByteUtil.int2bytes2(bgr565Value(getData.getColor()));
      System.arraycopy(colorBytes,0,markBytes,3,2);
      //表盘类型
      if(getData.getFilePath().endsWith(fileDefaultName))
         markBytes[5] = (byte) 0x00;//默认
      else
         markBytes[5] = (byte) 0x02;//自定义

      // Bytes 6–7 and 8–9 hold width and height, so pixel data begins at offset 10.
      System.arraycopy(ByteUtil.int2bytes2(max_width),0,markBytes,6,2);
      System.arraycopy(ByteUtil.int2bytes2(max_height),0,markBytes,8,2);
      // Decodes with a sample size, which can leave dimensions off target; the next line stretches
      // to the exact screen size.
      Bitmap bitmap = resizeImage(getData.getFilePath(),max_width,max_height);
      //换bitmap，调整其大小
      Log.d("dialdebug","width="+bitmap.getWidth()+" height ="+bitmap.getHeight()+" previewWidth = "+previewWidth+" previewHeight = "+previewHeight+"  ");
      Bitmap bitmap2 = bitmap.getWidth() != max_width || bitmap.getHeight() != max_height ? changeBitmapSize(bitmap,max_width,max_height) : bitmap;
      int[] pixels = new int[normalTotalLen];
      bitmap2.getPixels(pixels,0,max_width,0,0,max_width,max_height);

      int offset = 6 + 2 + 2;
      for(int i = 0;i < pixels.length;i++){

         // Each pixel is stored as two bytes, high byte first, row by row.
         byte[] rgb565 = int2byte2(RGB888ToRGB565(pixels[i]));

         System.arraycopy(rgb565,0,markBytes,offset,rgb565.length);
         offset = offset + 2;
      }

      //预览图
      if(previewWidth > 0 && previewHeight > 0){
         //重新取变量
         Bitmap bitmapPreview = resizeImage(getData.getFilePath(),previewWidth,previewHeight);
         // Preview pixels follow the screen pixels directly, scaled from the same source file.
         Bitmap bitmapPreview2 = bitmapPreview.getWidth() != previewWidth || bitmapPreview.getHeight() != previewHeight ? changeBitmapSize(bitmapPreview,previewWidth,previewHeight) : bitmapPreview;
         int[] pixels2 = new int[previewTotalLen];
         bitmapPreview2.getPixels(pixels2,0,previewWidth,0,0,previewWidth,previewHeight);
         for(int i = 0;i < pixels2.length;i++){
            byte[] rgb565 = int2byte2(RGB888ToRGB565(pixels2[i]));
            System.arraycopy(rgb565,0,markBytes,offset,rgb565.length);
            offset = offset + 2;
         }
      }
      //标识文件不需要保存，只保存bin
      File file = new File(modifyFileDefaultPath,"bin"+System.currentTimeMillis()+".bin");
      if(!file.exists()){
         try{
            file.createNewFile();
            writeBytesToFile(markBytes,file);
         }catch(IOException e){
            e.printStackTrace();
         }
      }

      return file.getAbsolutePath();
   }

   /**
    * A first pass reads only the bounds so the sample size can be chosen before decoding pixels at
    * 16 bits.
    */
   public static Bitmap resizeImage(String img_path,int reqWidth,int reqHeight){
      final BitmapFactory.Options options = new BitmapFactory.Options();

      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(img_path,options);

      options.inSampleSize = Utils.calculateInSampleSize(options,reqWidth,reqHeight);
      options.inPreferredConfig = Bitmap.Config.RGB_565;//选择最节省内存的一种模式
      options.inJustDecodeBounds = false;
      Bitmap bitmap = BitmapFactory.decodeFile(img_path,options);
      return bitmap;
   }

   /**
    * Stretches to exactly newWidth×newHeight without keeping the aspect ratio.
    */
   private Bitmap changeBitmapSize(Bitmap bitmap,int newWidth,int newHeight){
      Bitmap bm = bitmap;
      //得到图片的宽，高
      int w = bm.getWidth();
      int h = bm.getHeight();
      Log.e("width","width:"+w);
      Log.e("height","height:"+h);

      float scaleWidth = ((float)newWidth) / w;
      float scaleHeight = ((float)newHeight) / h;
      Matrix matrix = new Matrix();
      matrix.postScale(scaleWidth,scaleHeight);
      Bitmap resizedBitmap = Bitmap.createBitmap(bm,0,0,w,h,matrix,true);
      w = resizedBitmap.getWidth();
      h = resizedBitmap.getHeight();
      Log.e("newWidth","newWidth"+w);
      Log.e("newHeight","newHeight"+h);
      return resizedBitmap;
   }

   /**
    * A nonzero devicePlatform gives standard RGB565 (red high); zero gives the blue-high layout of
    * bgr565Value. For 0xffe02f17 the results are 0xe162 and 0x117c.
    */
   public static int RGB888ToRGB565(int rgb888){
      int r,b,g;
      if(EquipmentPresenter.devicePlatform != 0){
         b = ((rgb888 >> 10) & 0x3f) << 5 | (rgb888 >> 3) & 0x1f;//G6,+B5
         r = ((rgb888 >> 19) & 0x1f) << 11;//R5
      }else{
         r = ((rgb888 >> 3) & 0x1f) << 11;//B5
         b = ((rgb888 >> 10) & 0x3f) << 5; //G6
         g = (rgb888 >> 19) & 0x1f; //R5
         b = g | b;
      }
      return r | b;
   }

   /**
    * Big-endian: 0xe162 becomes {0xe1, 0x62}.
    */
   public static byte[] int2byte2(int res){
      byte[] targets = new byte[2];
      targets[1] = (byte)(res & 0xff);
      targets[0] = (byte)((res >> 8) & 0xff);
      return targets;
   }

   /**
    * Only messages with this what code are used, and their arg1 becomes the progress value; others
    * are ignored.
    */
   @Override
   public void OnDataReceived(Message data){
      if(data.what == -325001435)
      {
         int progress = data.arg1;
         this.progress.setValue(progress);
      }
   }

   /**
    * True when no image was picked this session or the path is the stock one, the exact negation
    * of isCustomPhoto in cBinFile.
    */
   public boolean isDefaultOrNoChange(){
      String filePathImg = watchInfo.getValue().getFilePath();
      return !changePhoto || filePathImg.endsWith(fileDefaultName);
   }


}
