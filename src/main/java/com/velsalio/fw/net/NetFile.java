package com.velsalio.fw.net;

import java.io.File;

/**
 * 上传的文件, 作为 Net.postMulti 的参数值时以文件方式提交
 */
public class NetFile {
	private final File file;

	public NetFile(String path) {
		this.file = new File(path);
	}

	public File getFile() {
		return file;
	}

	public String getFileName() {
		return file.getName();
	}

	/** 按文件后缀得到的类型 */
	public String getContentType() {
		return NetUtil.getServerContentType(getFileName());
	}
}
