/*
 * Fills LoadPDFActivity.pdfFile from the Serializable Intent extra filePDF after fetching the
 * router's SerializationService. The key must match the field's Autowired name, and an absent
 * extra leaves pdfFile null.
 */
package com.jalberen.business.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.common.bean.PDFFileBean;

public class LoadPDFActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoadPDFActivity substitute = (LoadPDFActivity)target;
    substitute.pdfFile = (PDFFileBean)substitute.getIntent().getSerializableExtra("filePDF");
  }
}
