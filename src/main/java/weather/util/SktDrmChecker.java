/*
 * Runs a DRM check through ArmManager and reacts to its status with dialogs. check starts the
 * manager, registering this object and an app ID string; a() branches on armManager.c to either
 * mark GlobalState initialized or show armManager.e in an error dialog. Dialogs from showDialog
 * kill the process on cancel, and on OK or any key when exitOnDismiss is true. The Context from
 * the constructor is stored in a static field shared by all instances.
 */
package weather.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Process;

import app.game.GlobalState;
import com.skt.arm.ArmManager;
import com.skt.arm.a_2;

public class SktDrmChecker implements a_2 {

    private final String tag = "TSARM_SK";
    /**
     * Static, so the latest constructed checker's Context is the one every instance uses for its
     * dialogs.
     */
    public static Context context;
    private ArmManager armManager;
    private String message;

    public SktDrmChecker(Context paramContext) {
        LogUtil.info(tag, this, "TSSktArm");
        context = paramContext;
    }

    /**
     * 에러 대화상자 를 보여주고 지정된 작업을 실행
     *
     * @param err_status
     * @param exitOnDismiss
     *            다이얼로그를 닫았을때 수행할 작업 false: 앱 계속 실행, true: 앱 종료
     */
    private void showDialog(String err_status, boolean exitOnDismiss) {
        try {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
            localBuilder.setOnCancelListener(new DrmCancelListener(this));
            localBuilder.setTitle("SKT DRM");
            localBuilder.setMessage(err_status);
            localBuilder.setPositiveButton(android.R.string.ok, new DrmClickListener(this,
                    exitOnDismiss));

            AlertDialog localAlertDialog = localBuilder.create();

            localAlertDialog.show();
            // The key listener is attached after show(); a cancel still reaches DrmCancelListener
            // and kills the process even when exitOnDismiss is false.
            localAlertDialog.setOnKeyListener(new DrmKeyListener(this, exitOnDismiss));
        } catch (Exception localException) {
            localException.printStackTrace();

            // If the dialog itself cannot be built or shown, the process is killed directly.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * arm 서비스 실행
     *
     */
    private void startArmService() {
        LogUtil.info(tag, this, "runArmService");
        try {

            // ARM 초기화
            armManager = new ArmManager(context);
            armManager.a(this);
            armManager.a("YOUR_SKT_ARM_APP_ID");

        } catch (Exception localException) {
            localException.printStackTrace();

            // Any failure starting the manager shows a dialog that ends the app when closed.
            showDialog("일시적인 장애로 라이선스 발급에 실패하였습니다. 잠시후에 다시 시도해 주십시오.(1)", true);
        }
    }

    /**
     * 서비스 상태 콜백
     */
    @Override
    public void a() {
        // SERVICE_CONNECT 성공 시 후처리
        switch (armManager.c) {
        case 1:
            LogUtil.info(tag, this, "SERVICE_CONNECT");
            GlobalState.initialized = true;

            break;
        // No break here: status 20 logs both lines and shows the same error dialog as status 3.
        case 20:
            LogUtil.info(tag, this, "SERVICE_FAIL");
            // 실패 시에도 아래의 대화상자를 보여줌
        case 3:
            LogUtil.info(tag, this, "SERVICE_NOT_EXIST");

            message = armManager.e;
            showDialog(message, true);

            break;
        // Other status values are ignored, leaving GlobalState.initialized unchanged.
        default:
            break;
        }

    }

    public void check() {
        LogUtil.info(tag, this, "check");

        // DRM 체크 서비스 시작
        startArmService();
    }
}
