package com.velvovel.android.cactus;

/**
  * A convenient class to export the variables
  */
 public class BR {
   /**
    * Id 0 stands for every bindable property when notifying changes.
    */
   public static final int _all = 0;
 }
