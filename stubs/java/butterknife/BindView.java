/*
 * Stand-in for ButterKnife's @BindView annotation, which the ButterKnife 5.1.2 jar used here does
 * not have (it came in later versions); GoodsQueryActivity uses it. Only the annotation: nothing
 * processes it, so the fields it marks are not bound by it.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
