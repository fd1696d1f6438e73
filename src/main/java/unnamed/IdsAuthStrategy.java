/*
 * A BasicAuthStrategy that sets its authType to IDS.
 */
package unnamed;

public class IdsAuthStrategy extends BasicAuthStrategy {

    public IdsAuthStrategy(AuthHelper helper, int contentLayout) {
        super(helper, contentLayout);
        authType = IdentityType.IDS;
    }
}
