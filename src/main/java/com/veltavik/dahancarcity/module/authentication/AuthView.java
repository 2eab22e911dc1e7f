/*
 * Callbacks AuthPresenter uses to report submission and picture upload outcomes to the screen.
 */
package com.veltavik.dahancarcity.module.authentication;

import com.veltavik.dahancarcity.application.RefreshTokenView;

public interface AuthView extends RefreshTokenView {
  void authSuccess();

  void authFailed(String errMsg);

  void uploadSuccess(int type, String url);

  void uploadFailed();
}
