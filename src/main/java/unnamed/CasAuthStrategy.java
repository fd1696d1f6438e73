package unnamed;

public class CasAuthStrategy extends BasicAuthStrategy {

    /**
     * Same flow as the basic strategy, but it reports itself as the CAS type.
     */
    public CasAuthStrategy(AuthHelper helper, int contentLayout) {
        super(helper, contentLayout);
        // BasicAuthStrategy reads authType only when the button is tapped, so setting it here is
        // enough.
        authType = IdentityType.CAS;
    }
}
