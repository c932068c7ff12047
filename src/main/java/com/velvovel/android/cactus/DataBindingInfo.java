package com.velvovel.android.cactus;

/**
  * This class exists to store the metadata for data binding.
  */
public class DataBindingInfo {

	/**
	 * Holds no state; only the class itself carries binding metadata.
	 */
	public DataBindingInfo() {
	}

}
