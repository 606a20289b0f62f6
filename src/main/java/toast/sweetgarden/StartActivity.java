/*
 * Runs the app's start screen in two modes chosen by the FROM_GAME intent extra. In the normal
 * mode it sets up global state, storage, the store, and the agreement, manual and sign-up views,
 * sized from an 800x480 base, then starts an account check on a background thread. Launched with
 * the extra, it shows only the paged manual. login fetches the user record from the server,
 * registering through recommendUser when no record exists, copies user and plant rows into
 * DataManager, and reports each outcome as a message code posted to resultHandler. The dialogs are
 * built once in createDialogs and reused, and every listener, runnable and handler is given this
 * activity.
 */
package toast.sweetgarden;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.GlobalState;
import toast.sweetgarden.account.DataManager;
import weather.util.LogUtil;
import ts.util.dialog.DialogBuilder;
import ts.util.dialog.MessageDialog;
import ts.util.web.AccountRegister;
import ts.util.web.UserLoader;

public class StartActivity extends Activity
{
	private final String logTag = "StartActivity";
	
	/**
	 * Written by setManualPage, which then posts message 1 to manualHandler; onCreate's normal
	 * path passes a string resource id here.
	 */
	int manualPage;
	
	private ImageView manualView;
	private Button manualFirstButton, manualQnaButton;
	
	LinearLayout agreementLayout;
	private CheckBox agreeCheck;
	private Button agreeButton;
	
	CheckBox agreeCheckBox;
	Button agreeConfirmButton;
	private Button saveUserButton;
	
	LinearLayout loadLayout;
	FrameLayout manualMainLayout, manualLayout;
	FrameLayout manualButtonLayout;
	LinearLayout manualFirstLayout;
	
	private ImageButton manualLeftButton, manualRightButton;	
	
	EditText idEditText, recommendEditText;
	
	private AlertDialog.Builder gotDataDialogBuilder;
	AlertDialog.Builder retryDialogBuilder, connectFailDialogBuilder;
	
	Dialog idLengthDialog, loadFailedDialog, nameDuplicateDialog, noRecommendDialog;
	
	/**
	 * Starts at -1 and becomes 0 once the normal path in onCreate has shown its first manual
	 * image.
	 */
	int lastState = -1;
	String savedUserName;
	
	ProgressDialog progressDialog;
	
	/**
	 * Ratios of the screen size to the 800x480 base, set by initScale; scaleWidth and scaleHeight
	 * return 0 until initScale has run.
	 */
	float scaleX, scaleY;
	
	Context appContext;
	
	AccountRegister downloader;
	
	boolean manualShown = false;
	/**
	 * Read from the intent in onCreate; it picks the layout, the image set used by
	 * showManualImage, and whether onPause touches the progress dialog and widgets.
	 */
	private boolean fromGame = false;
	
	/**
	 * Adding offsets 10, 20, 30 and 40 to the base gives the codes 3314410, 3314420, 3314430 and
	 * 3314440.
	 */
	private final int codeNetworkBase = 3314400;
	private final int codeNetworkConnecting = codeNetworkBase + 10;
	private final int codeNetworkRetry = codeNetworkBase + 20;
	private final int codeNetworkFail = codeNetworkBase + 30;
	private final int codeNetworkDuplicate = codeNetworkBase + 40;
	
	/**
	 * login posts these codes to resultHandler as the message code, together with 0 when the
	 * reload after registration fails.
	 */
	private final int codeLoadFailed = 3304022;
	private final int codeConnectionFail = 3403023;	
	private final int codeSignupNotice = 2020203;
	private final int codeLoginRejected = 2030402;
	private final int codeLoginFailed = 2030403;
	private final int codeLoginSuccess = 4040231;
	private final int codeLoginUnknown = 203043;
	
	private final int codeUnused = 3333333;
	
	/**
	 * Each handler holds this activity: resultHandler gets login outcome codes, loadHandler gets 0
	 * from notifyDone and a delayed 10 after a successful login, and manualHandler gets 1 from
	 * setManualPage.
	 */
	Handler resultHandler = new MainMessageHandler(this);
	Handler loadHandler = new ManualImageHandler(this);
	Handler uiHandler = new EmptyImageHandler(this);	
	Handler dialogHandler = new ConnectHandler(this);
	private Handler manualHandler = new ProgressDialogHandler(this);
	
	/**
	 * Reports only through handler messages and returns nothing, so callers learn the outcome from
	 * the codes posted to resultHandler.
	 */
	final void login(String inputId, String recommendId)
	{
		final UserLoader loader = new UserLoader();

		// Uses both the encrypted and plain phone number and device id from GlobalState; a false
		// result is treated as a connection failure by the final else.
		boolean loadResult = loader.load(GlobalState.getGlobalInstance().getPhoneNumberEnc(), GlobalState.getGlobalInstance().getDeviceIdEnc(), 
				GlobalState.getGlobalInstance().getPhoneNumber(), GlobalState.getGlobalInstance().getDeviceId());
		if(loadResult)
		{
			String[] userInfos = loader.getUserInfo();
			String[][] plantInfos = loader.getPlantInfos();
			int count = loader.getPlantCount();
			
			// A null first field means the server holds no record for this device, so control
			// moves to the registration branch.
			if(userInfos[0] != null)
			{
				// Any value at index 39 other than "0" sets achievement slot 6 to 3000 before the
				// user row is stored.
				if(!userInfos[39].equals("0"))
				{
					GlobalState.achievements[6] = 3000;
				}
				
				// Stores the user row, then plant rows 0 to count-1, then the count itself; count
				// and plantInfos come from the same loader, so the loop stays within the returned
				// rows.
				DataManager.getInstance().insertUserRow(userInfos);
				
				for(int i = 0; i < count; i++)
				{
					DataManager.getInstance().insertPlantRow(plantInfos[i]);
				}
				
				DataManager.getInstance().setUserData14(count);
				
				notifyDone();
				
				
				resultHandler.sendEmptyMessage(codeLoginSuccess);
				// Follows the success code with message 10 to loadHandler after 1500 ms.
				loadHandler.sendEmptyMessageDelayed(10, 1500);
				
				return;
			}
			else
			{	
				// Registers using the typed ID and recommender. The result codes map as follows:
				// 1000 posts codeLoginUnknown, 0 posts codeLoginFailed, 1 reloads the record, and
				// 100 posts codeLoginRejected; any other value posts nothing.
				int iResult = GlobalState.getGlobalInstance().recommendUser(inputId, recommendId); 
				LogUtil.info(logTag, this, "iResult : "+iResult);
				
				if(iResult == 1000)
				{
					resultHandler.sendEmptyMessage(codeLoginUnknown);
				}
				else if(iResult == 0)
				{
					resultHandler.sendEmptyMessage(codeLoginFailed);
				}
				else if(iResult == 1)
				{		
					// registration succeeded, load the user data again
					UserLoader loader2 = new UserLoader();
					// Repeats the first load's storing steps but skips the achievement check at
					// index 39.
					boolean loadResult2 = loader2.load(GlobalState.getGlobalInstance().getPhoneNumberEnc(), GlobalState.getGlobalInstance().getDeviceIdEnc(), 
							GlobalState.getGlobalInstance().getPhoneNumber(), GlobalState.getGlobalInstance().getDeviceId());
					if(loadResult2)
					{
						String[] userInfos2 = loader2.getUserInfo();
						String[][] plantInfos2 = loader2.getPlantInfos();
						int count2 = loader2.getPlantCount();
						
						if(userInfos2[0] != null)
						{
							DataManager.getInstance().insertUserRow(userInfos2);
							
							for(int i = 0; i < count2; i++)
							{
								DataManager.getInstance().insertPlantRow(plantInfos2[i]);
							}
							
							DataManager.getInstance().setUserData14(count2);
							
							notifyDone();
							
							resultHandler.sendEmptyMessage(codeLoginSuccess);
							loadHandler.sendEmptyMessageDelayed(10, 1500);
							
							return;
						}
						else
						{
							notifyDone();
							resultHandler.sendEmptyMessage(codeLoadFailed);
						}
					}
					else
					{
						notifyDone();
						// When the reload fails, message code 0 is posted here rather than
						// codeConnectionFail.
						resultHandler.sendEmptyMessage(0);
					}
				}
				else if(iResult == 100)
				{
					notifyDone();
					resultHandler.sendEmptyMessage(codeLoginRejected);
				}
			}
		}
		else
		{
			notifyDone();
			LogUtil.info("CONNECTION", this, "CONNECTION_FAIL C");
			resultHandler.sendEmptyMessage(codeConnectionFail);
		}
	}
	
	/**
	 * The three alert dialogs are kept as builders, while the four DialogBuilder dialogs are
	 * created now. All are non-cancelable, so only their buttons close them.
	 */
	private void createDialogs()
	{
		gotDataDialogBuilder = new AlertDialog.Builder(this);
		gotDataDialogBuilder.setCancelable(false);
		gotDataDialogBuilder.setTitle(R.string.title_network_server);
		gotDataDialogBuilder.setMessage(R.string.message_network_got_data);
		gotDataDialogBuilder.setNeutralButton("OK", new CloseDialogListener(this));
		
		retryDialogBuilder = new AlertDialog.Builder(this);
		retryDialogBuilder.setCancelable(false);
		retryDialogBuilder.setTitle(R.string.title_network_server);
		retryDialogBuilder.setMessage(R.string.message_network_connecting_gaile_retry);
		retryDialogBuilder.setNeutralButton("OK", new CloseDialogSecondaryListener(this));
		retryDialogBuilder.setNegativeButton(R.string.cancel, new CloseDialogTertiaryListener(this));
		
		connectFailDialogBuilder = new AlertDialog.Builder(this);
		connectFailDialogBuilder.setCancelable(false);
		connectFailDialogBuilder.setTitle(R.string.title_network_server);
		connectFailDialogBuilder.setMessage(R.string.message_network_connect_fail);
		connectFailDialogBuilder.setNeutralButton(R.string.ok, new DismissAndFinishListener(this));		
		
		idLengthDialog = null;
		DialogBuilder idLengthBuilder = new DialogBuilder(this);
		idLengthBuilder.setTitle(R.string.title_network_server).setMessageRes(R.string.message_network_more_id_charator).setPositiveButton(R.string.ok, new CloseDialogQuaternaryListener(this));
		idLengthDialog = idLengthBuilder.create();
		idLengthDialog.setCancelable(false);
		
		loadFailedDialog = null;
		DialogBuilder loadFailedBuilder = new DialogBuilder(this);
		loadFailedBuilder.setTitle(R.string.title_network_server).setMessageRes(R.string.message_network_load_failed).setPositiveButton(R.string.ok, new CloseDialogQuinaryListener(this));
		loadFailedDialog = loadFailedBuilder.create();
		loadFailedDialog.setCancelable(false);
		
		nameDuplicateDialog = null;
		DialogBuilder nameDuplicateBuilder = new DialogBuilder(this);
		nameDuplicateBuilder.setTitle(R.string.title_network_server).setMessageRes(R.string.message_name_duplicate).setPositiveButton(R.string.ok, new CloseDialogSenaryListener(this));
		nameDuplicateDialog = nameDuplicateBuilder.create();
		nameDuplicateDialog.setCancelable(false);
		
		noRecommendDialog = null;
		DialogBuilder noRecommendBuilder = new DialogBuilder(this);
		noRecommendBuilder.setTitle(R.string.title_network_server).setMessageRes(R.string.message_no_recommend_user_name).setPositiveButton(R.string.ok, new CloseDialogSeptenaryListener(this));
		noRecommendDialog = noRecommendBuilder.create();
		noRecommendDialog.setCancelable(false);
	}
	
	/**
	 * progressDialog must already exist, and it is created only on the normal path of onCreate.
	 * The progress dialog is shown before the registration thread starts, so it is on screen while
	 * the work runs.
	 */
	final void startConnecting()
	{
		progressDialog.setMessage(getResources().getString(R.string.message_network_connecting));
		progressDialog.show();		
		
		Thread registerThread = new Thread(new RegisterAccountRunnable(this));
		registerThread.start();
	}
	
	/**
	 * For example, on a 1280-pixel-wide screen scaleX is 1.6, so 290 becomes 464.
	 */
	public float scaleWidth(final float f)
	{
		return f * this.scaleX;
	}
	
	/**
	 * Also stores the raw pixel size in GlobalState. For example, a 1280x720 screen gives scaleX
	 * 1280/800 = 1.6 and scaleY 720/480 = 1.5.
	 */
	public void initScale()
	{
		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels;		
		
		GlobalState.getGlobalInstance().setSize(w, h);

		// scale factors relative to an 800x480 base layout
		this.scaleX = (float)w;
		this.scaleY = (float)h;
		
		this.scaleX /= 800.0f;
		this.scaleY /= 480.0f;
	}
	
	/**
	 * In game mode, indexes 0 to 11 show manual images 3 to 14 and index 12 shows a confirmation
	 * dialog. In normal mode, indexes 0 to 3 show install images and index 4 shows the dialog. Any
	 * other index leaves the current image unchanged.
	 */
	public void showManualImage(int index)
	{
		if(fromGame)
		{
			switch(index)
			{
			case 0:
				manualView.setImageResource(R.drawable.sweet_garden_manual_3);
				break;
			case 1:
				manualView.setImageResource(R.drawable.sweet_garden_manual_4);
				break;
			case 2:
				manualView.setImageResource(R.drawable.sweet_garden_manual_5);
				break;
			case 3:
				manualView.setImageResource(R.drawable.sweet_garden_manual_6);
				break;
			case 4:
				manualView.setImageResource(R.drawable.sweet_garden_manual_7);
				break;
			case 5:
				manualView.setImageResource(R.drawable.sweet_garden_manual_8);
				break;
			case 6:
				manualView.setImageResource(R.drawable.sweet_garden_manual_9);
				break;
			case 7:
				manualView.setImageResource(R.drawable.sweet_garden_manual_10);
				break;
			case 8:
				manualView.setImageResource(R.drawable.sweet_garden_manual_11);
				break;
			case 9:
				manualView.setImageResource(R.drawable.sweet_garden_manual_12);
				break;
			case 10:
				manualView.setImageResource(R.drawable.sweet_garden_manual_13);
				break;
			case 11:
				manualView.setImageResource(R.drawable.sweet_garden_manual_14);
				break;
			case 12:
				DialogBuilder builder = new DialogBuilder(this);
				builder.setTitle(R.string.app_name).setMessageRes(R.string.need_to_install_widget).setPositiveButton(R.string.ok, new DismissAndFinishSecondaryListener(this)).setNegativeButton
				(R.string.cancel, new CloseDialogOctonaryListener(this));
				MessageDialog.showBuilt(builder);
			break;
			}
		}
		else
		{
			switch(index)
			{
			case 0:
				manualView.setImageResource(R.drawable.manual_widget_install_android2);
				break;
			case 1:
				manualView.setImageResource(R.drawable.manual_widget_install_android4);
				break;
			case 2:
				manualView.setImageResource(R.drawable.manual_widget_install_galaxy);
				break;
			case 3:
			manualView.setImageResource(R.drawable.manual_widget_install_htc);
			break;
			case 4:
				DialogBuilder installWidgetBuilder = new DialogBuilder(this);
				installWidgetBuilder.setTitle(R.string.app_name).setMessageRes(R.string.need_to_install_widget).setPositiveButton(R.string.ok, new DismissAndFinishTertiaryListener(this)).setNegativeButton
				(R.string.cancel, new CloseDialogNonaryListener(this));
				MessageDialog.showBuilt(installWidgetBuilder);
			}
		}
	}

	/**
	 * For example, with scaleY 1.5 a text size of 18 becomes 27.
	 */
	public float scaleHeight(final float f)
	{
		return f * this.scaleY;
	}
	
	/**
	 * The ids belong to start_manual_layout, so this must run after that layout is set or
	 * findViewById returns null.
	 */
	public void bindFromGameButtons()
	{
		manualLeftButton = (ImageButton)findViewById(R.id.manual_left_btn_from_game);
		manualLeftButton.setOnClickListener(new PreviousPageClickListener(this));
		
		manualRightButton = (ImageButton)findViewById(R.id.manual_right_btn_from_game);
		manualRightButton.setOnClickListener(new NextPageClickListener(this));
	}
	
	public void setManualPage(int page)
	{
		this.manualPage = page;
		manualHandler.sendEmptyMessage(1);
	}
	
	/**
	 * The ids belong to start_layout. agree_check and agree_btn are the same views that onCreate
	 * also stores in agreeCheckBox and agreeConfirmButton.
	 */
	public void bindManualButtons()
	{
		manualLeftButton = (ImageButton)findViewById(R.id.manual_left_btn);
		manualLeftButton.setOnClickListener(new PreviousPageSecondaryClickListener(this));
		
		manualRightButton = (ImageButton)findViewById(R.id.manual_right_btn);
		manualRightButton.setOnClickListener(new NextPageSecondaryClickListener(this));
		
		agreeCheck = (CheckBox)findViewById(R.id.agree_check);
		agreeCheck.setOnClickListener(new CheckboxVisibilityListener(this));
		
		agreeButton = (Button)findViewById(R.id.agree_btn);
		agreeButton.setOnClickListener(new StartActionClickListener(this));
		
		saveUserButton = (Button)findViewById(R.id.save_user_button);
		saveUserButton.setOnClickListener(new LoginButtonClickListener(this));
	}

	/**
	 * If dismiss throws, the dialog is made cancelable so the user can still close it.
	 */
	public void dismissProgress()
	{
		try
		{
			progressDialog.dismiss();
		}
		catch (Exception e)
		{
			progressDialog.setCancelable(true);
			
			e.printStackTrace();
		}
	}
	
	/**
	 * login calls this on every path that ends a load, except when recommendUser returns 0 or
	 * 1000.
	 */
	public void notifyDone()
	{
		loadHandler.sendEmptyMessage(0);
	}
	
	@Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        appContext = getApplicationContext();
        
        initScale();
        
        // The extra defaults to false, so a plain launch takes the normal path.
        fromGame = getIntent().getBooleanExtra("FROM_GAME", false);
        
        if(!fromGame)
        {
        	// The app context is set in GlobalState before DataManager and the store are
        	// initialized with it.
        	GlobalState.getGlobalInstance().setAppContext(appContext);
        	DataManager.getInstance().initialize(appContext);

            GlobalState.getGlobalInstance().initStore(this);        	
        	
        	setContentView(R.layout.start_layout);        
            TextView signUpText1 = (TextView)findViewById(R.id.start_sign_up_text_1);
            TextView signUpText2 = (TextView)findViewById(R.id.start_sign_up_text_2);
            // The market code picks the sign-up text; any unlisted code keeps the text from the
            // layout.
            switch (GlobalState.marketCode)
            {
            case 80991010:
            	signUpText1.setText(R.string.message_signup_1_ko);
            	signUpText2.setText(R.string.message_signup_2_ko);
            	break;
            case 80991020:
            	signUpText1.setText(R.string.message_signup_1_ko);
            	signUpText2.setText(R.string.message_signup_2_ko);
            	break;
            case 80991030:
            	signUpText1.setText(R.string.message_signup_1_global);
            	signUpText2.setText(R.string.message_signup_2_global);
            	break;
            default:
            	break;
            }
            
                     
            // Created before createDialogs and the check thread, so startConnecting and
            // dismissProgress find it set.
            progressDialog = new ProgressDialog(this);
    		progressDialog.setMessage(getResources().getString(R.string.message_network_connecting));
    		progressDialog.setCancelable(false);
    		
    		setManualPage(R.string.message_network_connecting);
    		
    		createDialogs();
    		
    		// Runs before the account check thread starts at the end of this branch.
    		GlobalState.getGlobalInstance().loadPhoneInfo();
    		 
    		agreementLayout = (LinearLayout)findViewById(R.id.agreement_layout);    		
    		agreeCheckBox = (CheckBox)findViewById(R.id.agree_check);    		
    		agreeConfirmButton = (Button)findViewById(R.id.agree_btn);    		
    		
    		loadLayout = (LinearLayout)findViewById(R.id.load_layout);    		
    		
    		manualMainLayout = (FrameLayout)findViewById(R.id.manual_main_layout);
    		manualMainLayout.setBackgroundResource(R.drawable.sweet_garden_manual_0);
    		
    		manualLayout = (FrameLayout)findViewById(R.id.manual_layout);
    		manualFirstLayout = (LinearLayout)findViewById(R.id.manual_first_layout);    		
    		manualFirstButton = (Button)findViewById(R.id.manual_first_button);
    		// With scaleY 1.5 the text size is 27.
    		manualFirstButton.setTextSize(scaleHeight(18f));
    		
    		// The height of 100 scales to 150 at 720 pixels high, and the left margin of 290
    		// scales to 464 at 1280 pixels wide.
    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)scaleHeight(100));
    		params.setMargins((int)scaleWidth(290), (int)scaleHeight(50), 0, 0);
    		manualFirstButton.setLayoutParams(params);
    		
    		manualFirstButton.setOnClickListener(new ManualButtonClickListener(this));
    		
    		manualQnaButton = (Button)findViewById(R.id.manual_first_qna_button);
    		manualQnaButton.setTextSize(scaleHeight(18f));
    		
    		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)scaleHeight(100));
    		params2.setMargins((int)scaleWidth(15), (int)scaleHeight(50), 0, 0);
    		manualQnaButton.setLayoutParams(params2);
    		
    		manualQnaButton.setOnClickListener(new QnaButtonClickListener(this));
    		
    		manualButtonLayout = (FrameLayout)findViewById(R.id.manual_button);
    		manualView = (ImageView)findViewById(R.id.manual_view);
    		manualView.setImageResource(R.drawable.manual_widget_install_android2);
    		lastState = 0;
    		
    		bindManualButtons();
    		
    		idEditText = (EditText)findViewById(R.id.editText_Id);
    		recommendEditText = (EditText)findViewById(R.id.editText_recommend);
    		
    		// Built with the package name and the store name from GlobalState.
    		downloader = new AccountRegister(appContext, "toast.sweetgarden", GlobalState.storeName());
    		
    		// Started last, after every view, dialog and the downloader exist.
    		Thread checkThread = new Thread(new AccountCheckRunnable(this));    		
    		checkThread.start();
        }
        else
        {
        	// This path creates no progress dialog, no dialogs and no DataManager setup, so
        	// startConnecting and login must not run in this mode.
        	setContentView(R.layout.start_manual_layout);
        	
        	manualLayout = (FrameLayout)findViewById(R.id.manual_layout_from_game);
        	manualButtonLayout = (FrameLayout)findViewById(R.id.manual_button_from_game);

        	manualView = (ImageView)findViewById(R.id.manual_view_from_game);
    		manualView.setImageResource(R.drawable.sweet_garden_manual_2);
    		
    		bindFromGameButtons();
    		
    		manualShown = true;
        }
    }
	
	/**
	 * Key code 4 is Android's back key. It is consumed and opens a dialog instead of closing the
	 * screen, while all other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean consumed = false;
		
		switch(keyCode)
		{
		case 4:
			DialogBuilder builder = new DialogBuilder(this);
			builder.setTitle(R.string.app_name).setMessageRes(R.string.need_to_install_widget).setPositiveButton(R.string.ok, new ExitAfterDelayListener(this)).setNegativeButton
			(R.string.cancel, new FinishActivityListener(this));
			MessageDialog.showBuilt(builder);
			consumed = true;
			break;
		default:
			consumed = super.onKeyDown(keyCode, event);
			break;
		}
		
		return consumed;
	}
	
	
	/**
	 * In normal mode it cancels any progress dialog and refreshes the widgets with false. In both
	 * modes it then finishes, so leaving the screen ends this activity.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		
		if(!fromGame)
		{
			if(progressDialog != null)
			{
				progressDialog.cancel();
			}
			
			WidgetGame_1x1.updateWidgets(this, false);
		}
		
		finish();
	}
	
}
