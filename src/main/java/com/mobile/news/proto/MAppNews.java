package com.mobile.news.proto;

import com.mdx.framework.server.api.json.JsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * M_AppNews
 * 
 */

public class MAppNews {

	/**
	 * One news item built from a JSON object. Every field, dates and the xg flag included, is kept
	 * as the string getJsonString returns; nothing is converted to numbers or booleans.
	 */
	public static class MNews extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of MNews.
		 * 
		 * @throws Exception
		 */
		public MNews() throws Exception {
		}

		/**
		 * constructor of MNews.
		 * 
		 * @param json
		 * @throws Exception
		 */
		public MNews(JSONObject json) throws Exception {
			// Parsing happens inside the constructor. An exception from build reaches the caller,
			// and no half-built MNews is returned.
			super();
			this.build(json);
		}

		/**
		 * 栏目ID
		 */
		public String cateId;

		/**
		 * 新闻ID
		 */
		public String mid;

		/**
		 * 新闻图标URL
		 */
		public String img;

		/**
		 * 新闻标题
		 */
		public String title;

		/**
		 * 新闻发布日期
		 */
		public String begintime;

		/**
		 * 新闻日更新期
		 */
		public String updatetime;

		/**
		 * 新闻URL
		 */
		public String url;

		/**
		 * 新闻详情
		 */
		public String description;

		/**
		 * 是否关注
		 */
		public String xg;

		/**
		 * 解析json对象
		 * 
		 * @param json
		 *            json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			// The key here is lower-case "id", while Menu, MCate and MProduct read "ID". org.json
			// keys are case-sensitive, so the two spellings are not interchangeable.
			this.mid = this.getJsonString(json, "id");
			this.img = this.getJsonString(json, "img");
			this.title = this.getJsonString(json, "title");
			this.begintime = this.getJsonString(json, "begintime");
			this.updatetime = this.getJsonString(json, "updatetime");
			this.url = this.getJsonString(json, "url");
			this.xg = this.getJsonString(json, "xg");
			this.description = this.getJsonString(json, "description");
			this.cateId = this.getJsonString(json, "cateId");
		}

	}
	/**
	 * Wrapper for the "news" array of a response; each element becomes one MNews.
	 */
	public static class MNewsList extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of MNewsList.
		 * 
		 * @throws Exception
		 */
		public MNewsList() throws Exception {
		}

		/**
		 * constructor of MNewsList.
		 * 
		 * @param json
		 *
		 * @throws Exception
		 */
		public MNewsList(JSONObject json) throws Exception {
			// Java runs the news field initializer after super() and before build, so the list
			// already exists when it is passed to getJsonArray.
			super();
			this.build(json);
		}

		/**
		 * newsList
		 */
		public List<MNews> news = new ArrayList<MNews>();

		/**
		 * 解析json对象
		 * 
		 * @param json
		 *            json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			this.getJsonArray(json, "news", MNews.class, this.news);
		}

	}

	/**
	 * Menu entry. The key "ID" fills mid and "linkID" fills linkid, so renaming a field does not
	 * change which key is read.
	 */
	public static class Menu extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of Menu.
		 * 
		 * @throws Exception
		 */
		public Menu() throws Exception {
		}

		/**
		 * constructor of Menu.
		 * 
		 * @param json
		 *
		 * @throws Exception
		 */
		public Menu(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**
		 * 菜单ID
		 */
		public String mid;


		/**
		 * 菜单标题
		 */
		public String title;


		/**
		 * 菜单内容
		 */
		public String mark;

		/**
		 * 菜单类型
		 */
		public String menutype;

		/**
		 * 菜单类型id
		 */
		public String type;


		/**
		 * 菜单类别图标地址
		 */
		public String icon;

		/**
		 * 菜单背景图地址
		 */
		public String background;

		/**
		 * 菜单类别ID
		 */
		public String linkid;

		/**
		 * 菜单url
		 */
		public String url;



		/**
		 * 解析json对象
		 * 
		 * @param json
		 *            json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			this.mid = this.getJsonString(json, "ID");
			this.title = this.getJsonString(json, "title");
			this.mark = this.getJsonString(json, "mark");
			this.menutype = this.getJsonString(json, "menutype");
			this.type = this.getJsonString(json, "type");
			this.icon = this.getJsonString(json, "icon");
			this.background = this.getJsonString(json, "background");
			// The key is spelled "linkID" with a capital ID; the lower-case field name is not the
			// key.
			this.linkid = this.getJsonString(json, "linkID");
			this.url = this.getJsonString(json, "url");
		}

	}
	/**
	 * Wrapper for the "menus" array; each element becomes one Menu.
	 */
	public static class MenuList extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of MenuList.
		 * 
		 * @throws Exception
		 */
		public MenuList() throws Exception {
		}

		/**
		 * constructor of MenuList.
		 * 
		 * @param json
		 *
		 * @throws Exception
		 */
		public MenuList(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**
		 * menus
		 */
		public List<Menu> menus = new ArrayList<Menu>();

		/**
		 * 解析json对象
		 * 
		 * @param json
		 *            json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			this.getJsonArray(json, "menus", Menu.class, this.menus);
		}

	}
	/**
	 * 类别表
	 */
	public static class MCate extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of MCate
		 * @throws Exception
		 */
		public MCate() throws Exception {
		}

		/**
		 * constructor of MCate.
		 * @param json
		 * @throws Exception
		 */
		public MCate(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**类别ID
		 * 
		 */
		public String mid;

		/** 类别图片
		 * 
		 */
		public String img;
		/** 类别名称
		 * 
		 */
		public String typename;
		/** 备注
		 * 
		 */
		public String mark;

		/**是否有子类
		 * 
		 */
		public String haschild;

		/** 排序序号
		 * 
		 */
		public String px;

		/** 图文信息
		 * 
		 */
		public String contents;
		/** 类别标识
		 * 
		 */
		public String mtype;

		/** 所属父类ID
		 * 
		 */
		public String type;

		/**
		 * 解析json对象
		 *
		 * @param json json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			// Categories also read upper-case "ID" into mid; all other keys match the field names
			// exactly.
			this.mid = this.getJsonString(json,"ID");
			this.img = this.getJsonString(json,"img");
			this.typename = this.getJsonString(json,"typename");
			this.mark = this.getJsonString(json,"mark");
			this.haschild = this.getJsonString(json,"haschild");
			// px is a sort number kept as text. Comparing the strings directly puts "10" before
			// "9", so parse them before sorting.
			this.px = this.getJsonString(json,"px");
			this.contents = this.getJsonString(json,"contents");
			this.mtype = this.getJsonString(json,"mtype");
			this.type = this.getJsonString(json,"type");
		}
	}

	/**
	 * 类别Lists
	 */
	public static class MCateList extends JsonData {
		/**
		 * This field initializer runs before any constructor body, even though it is declared
		 * above the constructors, so build always hands getJsonArray a non-null list.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * list
		 */
		public List<MCate> list = new ArrayList<MCate>();
		/**
		 * constructor of MCateList.
		 * @throws Exception
		 */
		public MCateList() throws Exception {
		}

		/**
		 * constructor of MCateList.
		 *
		 * @param json
		 * @throws Exception
		 */
		public MCateList(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**
		 * 解析json对象
		 *
		 * @param json json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			this.getJsonArray(json,"list", MCate.class, this.list);
		}
	}

	/**
	 * M_Product产品表
	 */
	public static class MProduct extends JsonData {

		private static final long serialVersionUID = 1L;

		/**
		 * constructor of MProduct
		 * @throws Exception
		 */
		public MProduct() throws Exception {
		}

		/**
		 * constructor of MProduct.
		 * @param json
		 * @throws Exception
		 */
		public MProduct(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**产品ID
		 * 
		 */
		public String mid;

		/** 产品名称
		 * 
		 */
		public String productName;
		/** 产品小图标
		 * 
		 */
		public String simg;
		/** 产品详情图标
		 * 
		 */
		public String img;

		/**产品类别ID
		 * 
		 */
		public String cateId;

		/** 所属父类ID
		 * 
		 */
		public String scateId;

		/** 产品规格
		 * 
		 */
		public String spec;

		/** 产品货号
		 * 
		 */
		public String code;
		/** 产品品牌
		 * 
		 */
		public String pp;

		/** 产品价格
		 * 
		 */
		public String price;
		/** 是否可预约服务
		 * 
		 */
		public String yyfw;

		/** 是否已经关注
		 * 
		 */
		public String xg;

		/**排序序号
		 *
		 */
		public String px;

		/**备注
		 *
		 */
		public String mark;

		/**
		 * 解析json对象
		 *
		 * @param json json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			// Products also read upper-case "ID"; all other keys match the field names exactly.
			this.mid = this.getJsonString(json,"ID");
			this.productName = this.getJsonString(json,"productName");
			this.simg = this.getJsonString(json,"simg");
			this.img = this.getJsonString(json,"img");
			this.cateId = this.getJsonString(json,"cateId");
			this.scateId = this.getJsonString(json,"scateId");
			this.spec = this.getJsonString(json,"spec");
			this.code = this.getJsonString(json,"code");
			this.pp = this.getJsonString(json,"pp");
			// price stays a string. Convert it before doing arithmetic, because "9.5" + "1"
			// concatenates to "9.51".
			this.price = this.getJsonString(json,"price");
			this.yyfw = this.getJsonString(json,"yyfw");
			this.xg = this.getJsonString(json,"xg");
			this.px = this.getJsonString(json,"px");
			this.mark = this.getJsonString(json,"mark");
		}
	}
	/**
	 * M_Product产品Lists
	 */
	public static class MProductList extends JsonData {
		/**
		 * Wrapper for the "products" array; each element becomes one MProduct.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * products
		 */
		public List<MProduct> products = new ArrayList<MProduct>();
		/**
		 * constructor of MProductList.
		 * @throws Exception
		 */
		public MProductList() throws Exception {
		}

		/**
		 * constructor of MProductList.
		 *
		 * @param json
		 * @throws Exception
		 */
		public MProductList(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		/**
		 * 解析json对象
		 *
		 * @param json json对象
		 */
		@Override
		public void build(JSONObject json) throws Exception {
			this.getJsonArray(json,"products", MProduct.class, this.products);
		}
	}

	/**
	 * 错误信息
	 *
	 */
	public static class Retn extends JsonData {
		/**
		 * Error payload. build reads only "errorcode" and "message" as strings and ignores every
		 * other key.
		 */
		private static final long serialVersionUID = 1L;
		public String errorcode;
		public String message;

		public Retn() throws Exception {
		}

		public Retn(JSONObject json) throws Exception {
			super();
			this.build(json);
		}

		@Override
		public void build(JSONObject json) throws Exception {
			this.errorcode = this.getJsonString(json, "errorcode");
			this.message = this.getJsonString(json, "message");
		}

	}
}
