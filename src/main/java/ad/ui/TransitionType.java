package ad.ui;

/**
 * 전환 효과를 설명하는 enum 타입
 */
public enum TransitionType {
    /**
     * 전환효과가 없을 경우
     */
    NONE,
    /**
     * 좌우 회전 전환 효과
     */
    FLIP_HORIZONTAL,
    /**
     * 상하 회전 전환 효과
     */
    FLIP_VERTICAL,
    /**
     * 오른쪽에서 왼쪽으로 이동하는 전환 효과
     */
    SLIDE,
    /**
     * 페이드 인/아웃 효과
     */
    FADE;
}
