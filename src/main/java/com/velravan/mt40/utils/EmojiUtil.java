/*
 * Turns text containing bracketed emoji codes such as "[smile]" into a styled spannable for a
 * TextView. It also repairs text after a one-character deletion, so a partly deleted code is
 * removed whole. Two parallel arrays pair each drawable with its code, and at class load they
 * become an EmojiBean list and a code-to-bean map. handlerEmojiText matches codes with a regex and
 * attaches an animated span or a scaled bitmap span, caching the builder per TextView so a later
 * call for the same view destroys the old one. destroy() tears down every cached builder and
 * clears both caches.
 */
package com.velravan.mt40.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.velravan.mt40.R;
import com.velravan.mt40.bean.EmojiBean;
import com.velravan.mt40.widget.EmojiSpannableStringBuilderWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    // 动态表情的终止符
    public static String DYNAMIC_EMOJI_END_TYPE = "_d]";
    /**
     * Index i pairs with index i of EmojiTextArray; generateEmojis walks this array's length and
     * reads the text array at the same index, so the two must stay in step.
     */
    public static final int EmojiResArray[]={
            R.drawable.mt40_aweat_d,R.drawable.mt40_bye_d,
            R.drawable.mt40_cry_d,R.drawable.mt40_dizzy_d,
            R.drawable.mt40_laught_d,R.drawable.mt40_loveu_d,
            R.drawable.mt40_naughty_d,R.drawable.mt40_sad_d,
            R.drawable.mt40_sick_d,R.drawable.mt40_smile_d,
            R.drawable.mt40_emotion_21,R.drawable.mt40_emotion_22,
            R.drawable.mt40_emotion_23,R.drawable.mt40_emotion_24,
            R.drawable.mt40_emotion_25,R.drawable.mt40_emotion_26,
            R.drawable.mt40_emotion_27,R.drawable.mt40_emotion_28,
            R.drawable.mt40_emotion_29,R.drawable.mt40_emotion_30
    };
    public static final String EmojiTextArray[]={
            "[aweat_d]","[bye_d]","[cry_d]","[dizzy_d]","[laught_d]",
            "[loveu_d]","[naughty_d]","[sad_d]","[sick_d]","[smile_d]",
            "[aweat]","[bye]","[cry]","[heart]","[lacrimation]","[smile]", "[angry]","[sad]","[sick]","[dizzy]"
    };
    /**
     * Cleared by destroy(); nothing in this class adds to it.
     */
    public static HashMap<Integer, GifDecoder> emojiCaches = new HashMap<>();
    /**
     * Keyed by TextView.toString(), so the previous builder of a view can be found and destroyed
     * before it is replaced.
     */
    public static HashMap<String,EmojiSpannableStringBuilderWidget> spannableCaches = new HashMap<>();

    /**
     * Running generateEmojis here also fills emojiMap; the declaration below has no initializer,
     * so it keeps that map.
     */
    private static ArrayList<EmojiBean> emojiList = generateEmojis();
    private static HashMap<String,EmojiBean> emojiMap;

    public static ArrayList<EmojiBean> getEmojiList() {
        if(emojiList==null){
            emojiList = generateEmojis();
        }
        return emojiList;
    }

    private static ArrayList<EmojiBean> generateEmojis() {
        ArrayList<EmojiBean> emojis = new ArrayList<>();
        emojiMap = new HashMap<>();
        for (int i = 0; i < EmojiResArray.length; i++) {
            EmojiBean e = new EmojiBean();
            e.setImageUri(EmojiResArray[i]);
            e.setContent(EmojiTextArray[i]);
            emojis.add(e);
            emojiMap.put(EmojiTextArray[i],e);
        }
        return emojis;
    }

    /**
     * Takes the smaller of the rounded height and width ratios. For example, a 200x100 image with
     * a 50x50 request gives a width ratio of 4 and a height ratio of 2, and returns 2; an image
     * that already fits returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    private static Bitmap decodeSampledBitmapFromResource(Resources res,int resid,int reqWidth,int reqHeight){
        final BitmapFactory.Options options=new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeResource(res,resid,options);
        options.inSampleSize=calculateInSampleSize(options,reqWidth,reqHeight);
        options.inJustDecodeBounds=false;
        return BitmapFactory.decodeResource(res,resid,options);
    }

    /**
     * Scales width and height independently, so the result is exactly destWidth x destHeight even
     * if the aspect ratio changes; a 64x48 source scaled to 32x32 uses factors 0.5 and about
     * 0.667.
     */
    private static Bitmap decodeToRequireWH(Resources res,int resid,int destWidth,int destHeight){
       Bitmap bitmap = BitmapFactory.decodeResource(res,resid);
       int width = bitmap.getWidth();
       int height = bitmap.getHeight();

       //测量缩放比例
       float scaleWidth = ((float)destWidth)/width;
       float scaleHeight = ((float)destHeight)/height;
       Matrix matrix = new Matrix();
       matrix.postScale(scaleWidth,scaleHeight);

        return Bitmap.createBitmap(bitmap,0,0,width,height,matrix, true);
    }

    /**
     * The new builder is registered under the view's key before spans are added, and run() is
     * called on it before setText; emojiIconSize is the side length in pixels for both span kinds.
     */
    public static void handlerEmojiText(Context context, TextView tv, String textStr, int emojiIconSize) {
        EmojiSpannableStringBuilderWidget spannable = new EmojiSpannableStringBuilderWidget(textStr,tv);
        String toString = tv.toString();
        if(spannableCaches.containsKey(toString)){
            EmojiSpannableStringBuilderWidget spannableItem = spannableCaches.get(toString);
            spannableItem.destroy();
        }
        spannableCaches.put(tv.toString(),spannable);
        // Lazy match of non-whitespace between brackets, so "[a][b]" yields two matches; the whole
        // match, brackets included, is the map key, and unknown codes stay plain text.
        String regex = "\\[(\\S+?)\\]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(textStr);
        while(m.find()){
            String rs = m.group(0);
            EmojiBean emojiBean = emojiMap.get(rs);
            if(emojiBean==null){
                continue;
            }
            // Any code containing "_d" takes this path; its resource is read as a raw stream, and
            // the span is given to the builder through addSpan as well as setSpan.
            if(rs.contains("_d")){// 动态文件直接从raw读取
                AnimatedGifDrawable animatedGifDrawable = new AnimatedGifDrawable(emojiBean.getImageUri(), context.getResources().openRawResource(emojiBean.getImageUri()),emojiIconSize);
                AnimatedImageSpan imageSpan = new AnimatedImageSpan(animatedGifDrawable);
                WeakReference<AnimatedImageSpan> weak = new WeakReference<>(imageSpan);
                spannable.setSpan(weak.get(), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.addSpan(weak.get());
            }else{
                Bitmap emojiBitmap = null;
                //缩放图片
                emojiBitmap = decodeToRequireWH(context.getResources(), emojiBean.getImageUri(), emojiIconSize, emojiIconSize);
                CenterImageSpan imageSpan = new CenterImageSpan(context, emojiBitmap);
                spannable.setSpan(imageSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        String draft = context.getString(R.string.draft);
        // When the text begins with the localized draft label, only that prefix is colored.
        if(textStr.startsWith(draft)){
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cr_FFF44F4E)), 0,draft.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        spannable.run();
        tv.setText(spannable);
    }

    /**
     * Acts only when newText is exactly one character shorter; anything else returns newText
     * unchanged. It finds the first differing index and, if the removed character broke a code,
     * removes the rest of that code. For "1111[2]3333[4]" to "11112]3333[4]" the difference is at
     * index 4 and the deleted char is '[', so text up to the next ']' goes, giving "11113333[4]".
     */
    public static String checkEmojiDelete(String oldText, String newText){
        if(newText.length()+1 == oldText.length()){
            int location = -1;
            //知道删除的字符串在什么地方
            for(int i = 0;i<newText.length();i++){
                if(newText.charAt(i) != oldText.charAt(i)){
                    location = i;
                    break;
                }
            }
            // An equal prefix means the last character was deleted; if it was ']', everything from
            // the last '[' is dropped, so "x[smile" becomes "x".
            if(location == -1){
                if(oldText.endsWith("]")){
                    if(newText.contains("[")){
                        return newText.substring(0,newText.lastIndexOf("["));
                    }
                }
            }else if(location == 0){
                if(oldText.startsWith("[")){
                    if(newText.contains("]")){
                        return newText.substring(newText.indexOf("]")+1);
                    }
                }
            }else{
                char deleteChar = oldText.charAt(location);
                String s1 = newText.substring(0, location);
                String s2 = newText.substring(location);
                int lastIndexLeft = s1.lastIndexOf("[");
                int lastIndexRight = s1.lastIndexOf("]");
                int firstIndexLeft = s2.indexOf("[");
                int firstIndexRight = s2.indexOf("]");
                if(deleteChar == '[' && firstIndexRight != -1){
                    return s1+s2.substring(firstIndexRight+1);
                }else if(deleteChar == ']' && lastIndexLeft != -1){
                    return s1.substring(0,lastIndexLeft)+s2;
                }else{
                    // A character was removed inside a code: the prefix has an unclosed '[' and
                    // the suffix's first ']' precedes any '['. For "ab[cry]c" minus 'r', s1 is
                    // "ab[c" and s2 is "y]c", so the result is "abc".
                    if(lastIndexLeft>lastIndexRight){
                        if(firstIndexRight != -1 && ( firstIndexLeft == -1 || ( firstIndexLeft != -1 && firstIndexRight<firstIndexLeft) )){
                            return s1.substring(0,lastIndexLeft)+s2.substring(firstIndexRight+1);
                        }
                    }
                }
            }
        }
        return newText;
    }

    /**
     * Prints the two inputs of the deletion example above, then "11113333[4]".
     */
    public static void main(String [] args){
        String s1 = "1111[2]3333[4]";
        System.out.println(s1);
        String s2 = "11112]3333[4]";
        System.out.println(s2);
        System.out.println(checkEmojiDelete(s1,s2));
    }

    /**
     * Destroys each cached builder before clearing, so later handlerEmojiText calls start from
     * empty caches.
     */
    public static void destroy() {
        Iterator<Map.Entry<String, EmojiSpannableStringBuilderWidget>> iterator = spannableCaches.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, EmojiSpannableStringBuilderWidget> next = iterator.next();
            next.getValue().destroy();
        }
        spannableCaches.clear();
        emojiCaches.clear();
    }
}
