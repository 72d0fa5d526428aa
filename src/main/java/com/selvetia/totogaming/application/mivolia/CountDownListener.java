/*
 * Lets a countdown tell its owner that the time has run out.
 */
package com.selvetia.totogaming.application.mivolia;

interface CountDownListener {

  void onCountDownFinished();
}
