/*
 * Decides whether the app is licensed, running LicenseVerifier only when no result is stored and
 * reusing the stored result later. checkLicense picks a device key, opens the "First" preferences,
 * then either decrypts with readData or verifies and saves with saveData. The result is stored as
 * three hex AES strings, two of which readData compares before using it. Any nonzero result shows
 * a dialog whose cancel, OK and key handlers end the process. All state is static, so checkLicense
 * must run before isStored, saveData or readData use prefs, editor and key.
 */
package weather.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.market.license.check.LicenseVerifier;

public class LicenseChecker {

    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;
    public static Context context;
    /**
     * Seed for setData1; checkLicense replaces it with the phone number or device ID, so readData
     * can decrypt setData1 only when the same device value is found again.
     */
    private static String key = "KEY_SEED_A";

    /**
     * 날짜와 result 값을 각각 암호화하고 저장.
     *
     * @param result
     *            라이센스 확인 결과.
     */
    public static void saveData(final int result) {
        final long time = System.currentTimeMillis();

        LogUtil.info("TSARM_KT", LicenseChecker.class, "setData()--------------");
        LogUtil.info("TSARM_KT", LicenseChecker.class, "result : " + result);
        LogUtil.info("TSARM_KT", LicenseChecker.class, "time : " + time);
        LogUtil.info("TSARM_KT", LicenseChecker.class, "setData()--------------");

        String setData1 = null;
        String setData2 = null;
        String setData3 = null;
        try {
            // Plaintext is result followed by time with no separator, e.g. result -1 and time
            // 123456 give "-1123456"; setData2 holds the same text under another seed and setData3
            // holds only the time.
            setData1 = HexAesCodec.encryptToHex(key, result + "" + time);
            setData2 = HexAesCodec.encryptToHex("KEY_SEED_B", result + "" + time);
            setData3 = HexAesCodec.encryptToHex("KEY_SEED_C", "" + time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // If an encryption throws, its value and those after it stay null and are still written.
        editor.putString("setData1", setData1);
        editor.putString("setData2", setData2);
        editor.putString("setData3", setData3);
        editor.commit();
    }

    /**
     * The guard makes the code handed to ExitOnClickListener nonzero, so its OK button always
     * exits too.
     */
    private static void showError(Context context, int result) {
        if (result != 0) {
            String message = errorMessage(result);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("알 림");
            builder.setOnCancelListener(new ExitOnCancelListener());
            builder.setMessage("\n메시지 : " + message);
            builder.setPositiveButton(android.R.string.ok, new ExitOnClickListener(result));

            AlertDialog create = builder.create();
            create.setOnKeyListener(new ExitOnKeyListener());
            create.show();
        }
    }

    /**
     * Only setData1 is checked; the other two are expected to have been written alongside it by
     * saveData.
     */
    public static boolean isStored() {
        return prefs.getString("setData1", null) != null;
    }

    /**
     * 기기 정보를 키로 라이센스 결과를 확인하고, 정상이 아니면 알림 대화상자를 보여줌
     *
     * @param skeContext
     */
    public static boolean checkLicense(final Context skeContext) {

        context = skeContext;

        // 기기 정보 얻어오는 매니저 객체
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // 기기 전화번호 받아옴
        key = telManager.getLine1Number();

        if (key == null) {
            key = telManager.getDeviceId();
        }

        // With no key, error -5 is shown and false returned before prefs or editor are set.
        if (key == null) {
            showError(context, -5);
        } else {
            // prefs 객체
            prefs = context.getSharedPreferences("First", Context.MODE_PRIVATE);
            editor = prefs.edit();

            int result = 0;
            // The verifier runs only when nothing is stored; afterwards the stored result is
            // reused, so a saved nonzero result keeps failing on every start.
            if (isStored()) {
                LogUtil.info("TSARM_KT", LicenseChecker.class, "isFileStored() : true");

                // 저장된 값이 존재할경우 실행되는 부분
                result = readData();
            } else {
                LogUtil.info("TSARM_KT", LicenseChecker.class, "isFileStored() : false");

                // 저장된 값이 존재하지 않을 경우 실행되는 부분
                result = runVerifier(context);

                // 라이센스 확인 결과 값을 저장 함
                saveData(result);
            }

            showError(context, result);
            // Only result 0 counts as licensed; for other codes the dialog from showError ends the
            // process when closed.
            return result == 0;
        }

        return false;

    }

    /**
     * 설정 파일로 부터 result 값을 얻어옴. String 으로 복호화해서 Integer 로 변환 함
     *
     * @return result 값
     */
    public static int readData() {
        String getData1 = null;
        String getData2 = null;
        String getData3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        try {
            // str and str2 both decrypt to result plus time, and str3 to the time alone.
            getData1 = prefs.getString("setData1", null);
            getData2 = prefs.getString("setData2", null);
            getData3 = prefs.getString("setData3", null);

            str = HexAesCodec.decrypt(key, getData1);
            str2 = HexAesCodec.decrypt("KEY_SEED_B", getData2);
            str3 = HexAesCodec.decrypt("KEY_SEED_C", getData3);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A mismatch between the two copies, such as after setData1 or setData2 was changed,
        // yields -5 without parsing.
        if (!str.equals(str2)) {
            return -5;
        }

        // 저장된 시간 값을 제거하여 result 값만 남김
        str = str.replace(str3, "");

        LogUtil.info("TSARM_KT", LicenseChecker.class, "getData()--------------");
        LogUtil.info("TSARM_KT", LicenseChecker.class, "str : " + str);
        LogUtil.info("TSARM_KT", LicenseChecker.class, "str2 : " + str3);
        LogUtil.info("TSARM_KT", LicenseChecker.class, "getData()--------------");

        // Continuing the saveData example, "-1123456" minus "123456" leaves "-1", parsed as -1;
        // replace removes every occurrence of the time text.
        return Integer.parseInt(str);
    }

    /**
     * Any Exception or Error from the verifier is printed and leaves the default -5.
     */
    private static int runVerifier(final Context context) {
        int result = -5;
        LicenseVerifier checker = LicenseVerifier.getInstance();
        try {
            result = checker.verify(context);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps codes -5 through 0 to fixed dialog messages; any other code gives an empty message.
     */
    private static String errorMessage(int paramInt) {
        String message = "";
        switch (paramInt) {
        case -2:
            message = "잘못된 Context";
            break;

        case -1:
            message = "불법 복제 앱";
            break;

        case 0:
            message = "정상";
            break;

        case -3:
            message = "올레 마켓 설치 안됨";
            break;

        case -4:
            message = "불법 복제 기능 초기화 중";
            break;

        case -5:
            message = "알 수 없는 오류";
            break;

        default:
            break;
        }

        return message;
    }
}
