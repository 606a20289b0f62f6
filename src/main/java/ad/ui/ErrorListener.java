package ad.ui;

import ad.core.AdError;

/**
 * BannerAdView가 ErrorView상태를 변화 하였을 때 호출됨
 *
 */
public interface ErrorListener {
    /**
     * BannerAdView가 ErrorView상태를 변화 하였을 때 호출됨
     * @param error BannerAdView가 발생시킨 에러 타입
     * @param reason 에러에 대한 상세 내용을 전달 함
     */
	void onError(AdError error, String reason);
};
