/*
 * Binds AskOfNeedYouActivity's tagGroup field in ButterKnife's generated form: the one-argument
 * constructor searches the window's decor view, and unbind clears both the field and the target.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.TagGroup;

public class AskOfNeedYouActivity_ViewBinding implements Unbinder {
  private AskOfNeedYouActivity target;

  public AskOfNeedYouActivity_ViewBinding(AskOfNeedYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskOfNeedYouActivity_ViewBinding(AskOfNeedYouActivity target, View source) {
    this.target = target;

    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    AskOfNeedYouActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
