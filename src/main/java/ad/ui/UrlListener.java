package ad.ui;

/**
 * Called when an URL of AdView is clicked.
 * 
 * AdView의 URL이 클릭되었을 때 호출됨
 *
 */
public interface UrlListener {

	/**
	 * Parameter is clicked url
	 *
	 * 클릭된 광고의 url가 전달됨
	 * @param url 클릭된 광고 url
	 */
	void onUrl(String url);
}
