package standin;

/**
 * Stand-in for the store's billing service (not rebuilt). It takes no payment: every purchase is
 * answered UNPAID, unless a test itself sets another answer with {@link #setAnswer}.
 */
public final class BillingStandIn {

    public enum Answer { PAID, UNPAID, CANCELLED }

    private static volatile Answer answer = Answer.UNPAID;

    private BillingStandIn() {
    }

    /** For tests only: the answer given to the following purchases. */
    public static void setAnswer(Answer next) {
        answer = next;
    }

    public static Answer purchase(String orderCode, String goodsId, double amount) {
        return answer;
    }
}
